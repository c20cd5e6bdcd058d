/*
 * Fetches the tagged article list and the user's uploaded articles by page. Each call builds the
 * API service against the configured base URL and composes the shared result transformer.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.ArticleListBean;
import com.lanvatra.beikezhuan.presenter.bean.ArtivleUpdataBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;

public class ArticleRepository implements ArticleApi {
    @NonNull
    public static ArticleRepository create() {
        return new ArticleRepository();
    }

    /**
     * 获取文章列表
     */
    @Override
    public Observable<HttpResult<ArticleListBean>> getArticleList(String tagId,int page, String type,String slide,String adcode) {
        // Logs every paging parameter except tagId before the request is built.
        Logger.wtf("请求为:"+",pageId:"+page+",type:"+type+",slide:"+slide+",adcode:"+adcode);
        // All five arguments go to the endpoint unchanged and in the same order.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getArticleList(tagId,page,type,slide,adcode)
                .compose(ResultTransformer.transformer());
    }

    /**
     * 获取用户上传的文章
     */
    @Override
    public Observable<HttpResult<ArtivleUpdataBean>> getArticles(int page) {
        // Only the page is sent, so no tag, type or region filter applies here.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getUserUploads(page)
                .compose(ResultTransformer.transformer());
    }
}
