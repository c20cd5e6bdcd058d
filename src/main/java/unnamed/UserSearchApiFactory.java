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
    public Observable<HttpResult<SearchDiscipleBean>> searchDisciples(String mobile) {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .searchPondUser(mobile)
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<SearchBean>> searchUsers(String mobile) {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .searchDisciple(mobile)
                .compose(ResultTransformer.transformer());
    }
}
