package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.ArticleListBean;
import com.lanvatra.beikezhuan.presenter.bean.ConflgBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.NewsDetailBean;
import com.lanvatra.beikezhuan.presenter.bean.SignBean;

import io.reactivex.Observable;

/**
 * 文章详情页的接口：详情、收藏、阅读奖励、推荐文章和倒计时配置
 */
public interface NewsModel extends BaseApi {

    /**
     * 获取文章详情
     */
    Observable<HttpResult<NewsDetailBean>> getNewsDetail(String aid);

    /**
     * 收藏或取消收藏文章，act 为操作类型
     */
    Observable<HttpResult> submitFeedback(String act, String aid);

    /**
     * 领取阅读倒计时奖励
     */
    Observable<HttpResult<SignBean>> getSignInfo(String aid);

    /**
     * 获取推荐文章
     */
    Observable<HttpResult<ArticleListBean>> getArticleList(String act);

    /**
     * 获取阅读倒计时配置
     */
    Observable<HttpResult<ConflgBean>> getConfig(String act);
}
