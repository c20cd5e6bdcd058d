package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.ArtivleUpdataBean;

import java.util.List;

/**
 * 用户上传文章列表的view
 */
public interface ArticleView extends DataView<List<ArtivleUpdataBean.ListBean>> {
    /**
     * isRefresh true replaces the shown list, false appends to it.
     */
    void showArticles(List<ArtivleUpdataBean.ListBean> articles, boolean isRefresh);
}
