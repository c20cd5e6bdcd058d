/*
 * Fetches three kinds of friend lists by page and page size, each from its own endpoint. Each call
 * builds the API service against the configured base URL and composes the shared result
 * transformer onto the response.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.FriendListBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

public class FriendRepository implements FriendModel {
    @NonNull
    public static FriendRepository create() {
        return new FriendRepository();
    }

    /**
     * Direct and indirect friends use different endpoints with the same step, page and page size
     * arguments.
     */
    @Override
    public Observable<HttpResult<FriendListBean>> getDirectFriends(int step, int page,int pageSize) {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getUnlimitedPondList(step,page,pageSize)
                .compose(ResultTransformer.transformer());
    }

    /**
     * Arguments are passed through unchanged and no bounds are checked here, so valid values are
     * the caller's to keep.
     */
    @Override
    public Observable<HttpResult<FriendListBean>> getIndirectFriends(int step, int page,int pageSize) {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getFissionList(step,page,pageSize)
                .compose(ResultTransformer.transformer());
    }

    /**
     * A level takes the place of the step here.
     */
    @Override
    public Observable<HttpResult<FriendListBean>> getAllFriends(int level, int page, int pageSize) {
        // Level, page and page size reach the endpoint in that order, unchanged.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getFriendList(level,page,pageSize)
                .compose(ResultTransformer.transformer());
    }
}
