/*
 * Implements NewsModel as a stateless remote source. Every method fetches ApiService from
 * RetrofitClient for ApiConfig's base URL, calls one endpoint with the caller's argument
 * unchanged, and passes the Observable through ResultTransformer.transformer(). No state is
 * shared, so newInstance objects are independent and the methods can be called in any order.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.ArticleListBean;
import com.lanvatra.beikezhuan.presenter.bean.ConflgBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.NewsDetailBean;
import com.lanvatra.beikezhuan.presenter.bean.SignBean;

import io.reactivex.Observable;

public class ArticleModel implements NewsModel {

    @NonNull
    public static ArticleModel newInstance() {
        return new ArticleModel();
    }

    @Override
    public Observable<HttpResult<NewsDetailBean>> getNewsDetail(String aid) {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getArticleDetail(aid)
                .compose(ResultTransformer.transformer());
    }

    /**
     * submitFeedback is served by the favoriteArticle endpoint, which receives act and aid. Its
     * HttpResult carries no typed data.
     */
    @Override
    public Observable<HttpResult> submitFeedback(String act, String aid) {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .favoriteArticle(act, aid)
                .compose(ResultTransformer.transformer());
    }

    /**
     * getSignInfo is served by receiveCountDownReward, with aid as its only argument.
     */
    @Override
    public Observable<HttpResult<SignBean>> getSignInfo(String aid) {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .receiveCountDownReward(aid)
                .compose(ResultTransformer.transformer());
    }

    /**
     * The act value is forwarded as-is to getArticleRecommend.
     */
    @Override
    public Observable<HttpResult<ArticleListBean>> getArticleList(String act) {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getArticleRecommend(act)
                .compose(ResultTransformer.transformer());
    }

    /**
     * getConfig is served by the getCountDownConfig endpoint.
     */
    @Override
    public Observable<HttpResult<ConflgBean>> getConfig(String act) {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getCountDownConfig(act)
                .compose(ResultTransformer.transformer());
    }
}
