package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.UserDetails2Bean;

import io.reactivex.Observable;

public interface UserDetailModel extends BaseApi {
    /**
     * Both lookups return the same bean type, keyed either by pond id or by fish id.
     */
    Observable<HttpResult<UserDetails2Bean>> getUserDetails(String pondId);

    Observable<HttpResult<UserDetails2Bean>> getUserDetailsByFishId(String fishId);
}
