/*
 * Article search model for the search presenter. Each call gets ApiService for the configured base
 * URL and passes the reply through ResultTransformer, so a presenter only has to subscribe to the
 * returned Observable.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HotWordBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.SearchArticleBean;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * Article search: hot words and paged search results.
 */
public class ArticleApiFactory implements SearchModel {
    /**
     * Each call makes a new instance; the class keeps no state, so any instance serves any caller.
     */
    @NonNull
    public static ArticleApiFactory create() {
        return new ArticleApiFactory();
    }

    @Override
    public Observable<HttpResult<HotWordBean>> getHotWords() {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getHotWords()
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<ArrayList<SearchArticleBean>>> searchArticles(String key, int page) {
        // key and page go to the service as given; this class does not check them.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .searchArticles(key, page)
                .compose(ResultTransformer.transformer());
    }
}
