package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.UserDetails2Bean;

import io.reactivex.Observable;

public interface UserDetailModel extends BaseApi {
    /**
     * Both lookups return the same bean type, keyed either by openId or by uid.
     */
    Observable<HttpResult<UserDetails2Bean>> getUserDetails(String openId);

    Observable<HttpResult<UserDetails2Bean>> getUserDetailsByUid(String uid);
}
