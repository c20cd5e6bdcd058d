package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.ArticleListBean;
import com.lanvatra.beikezhuan.presenter.bean.ArtivleUpdataBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

/**
 *文件描述：文章相关接口
 */
public interface ArticleApi extends BaseApi {

    /**
     * 获取文章列表
     */
    Observable<HttpResult<ArticleListBean>> getArticleList(String tagId, int page, String type, String slide, String adcode);

    /**
     * 获取用户上传的文章
     */
    Observable<HttpResult<ArtivleUpdataBean>> getArticles(int page);

}
