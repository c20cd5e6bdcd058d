/*
 * Implements SearchService by forwarding each search to the cached ApiService and composing it
 * with ResultTransformer; create() only returns a new instance.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.SearchBean;
import com.lanvatra.beikezhuan.presenter.bean.SearchDiscipleBean;

import io.reactivex.Observable;

/**
 * User search by user code. Disciples are searched among the pond users, users among the
 * disciple relations.
 */
public class UserSearchApiFactory implements SearchService {
    @NonNull
    public static UserSearchApiFactory create() {
        return new UserSearchApiFactory();
    }

    @Override
    public Observable<HttpResult<SearchDiscipleBean>> searchDisciples(String userId) {
        // The userId is passed unchanged to the pond user search, and the reply is typed as
        // SearchDiscipleBean.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .searchPondUser(userId)
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<SearchBean>> searchUsers(String userId) {
        // This search uses the disciple endpoint, and its reply is typed as SearchBean.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .searchDisciple(userId)
                .compose(ResultTransformer.transformer());
    }
}
