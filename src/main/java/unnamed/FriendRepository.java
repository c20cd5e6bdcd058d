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
     * Direct and indirect friends use different endpoints with the same level, type and total
     * arguments.
     */
    @Override
    public Observable<HttpResult<FriendListBean>> getDirectFriends(int level, int type,int total) {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getUnlimitedPondList(level,type,total)
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<FriendListBean>> getIndirectFriends(int level, int type,int total) {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getFissionList(level,type,total)
                .compose(ResultTransformer.transformer());
    }

    /**
     * Argument order differs here: type, page, total, with no level.
     */
    @Override
    public Observable<HttpResult<FriendListBean>> getAllFriends(int type, int page, int total) {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getFriendList(type,page,total)
                .compose(ResultTransformer.transformer());
    }
}
