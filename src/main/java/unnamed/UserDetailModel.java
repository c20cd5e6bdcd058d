package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.UserDetails2Bean;

public interface UserDetailModel extends BaseApi {
    /**
     * Both lookups return the same bean type, keyed either by openId or by uid.
     */
    ApiObservable<HttpResult<UserDetails2Bean>> getUserDetails(String openId);

    ApiObservable<HttpResult<UserDetails2Bean>> getUserDetailsByUid(String uid);
}
