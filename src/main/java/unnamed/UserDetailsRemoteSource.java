/*
 * Fetches user detail records from the remote service. Each call builds the ApiService client for
 * the configured base URL and composes ResultTransformer onto the response. Both lookups return
 * the same UserDetails2Bean type, so callers handle both kinds of detail alike; only the id passed
 * in and the endpoint called differ. No state is kept between calls.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.UserDetails2Bean;

import io.reactivex.Observable;

/**
 * The two lookups call different endpoints: getFissionDetail for friend details and
 * getFishDetail for master-apprentice details.
 */
public class UserDetailsRemoteSource implements UserDetailModel {
    @NonNull
    public static UserDetailsRemoteSource create() {
        return new UserDetailsRemoteSource();
    }


    /**
     * 获取好友明细
     */
    @Override
    public Observable<HttpResult<UserDetails2Bean>> getUserDetails(String pondId) {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getFissionDetail(pondId)
                .compose(ResultTransformer.transformer());
    }


    /**
     * 获取师徒关系明细
     */
    @Override
    public Observable<HttpResult<UserDetails2Bean>> getUserDetailsByFishId(String fishId) {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getFishDetail(fishId)
                .compose(ResultTransformer.transformer());
    }


}
