/*
 * Declares the callbacks an article list screen receives: paged article data split into top items
 * and ordinary results, plus the refresh indicator's state.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.ArticleListBean;

import java.util.List;

/**
 * 文章 列表数据展示view
 */
public interface ArticleListView extends DataView<List<ArticleListBean.ListBean>> {
    /**
     * 展示刷新 结果数据内容
     */
    void showArticles(int pageIndex, List<ArticleListBean.ListBean> topData, List<ArticleListBean.ListBean> resultData, boolean isRefresh);

    void showRefreshing(boolean isEnabled);

    void hideRefreshing();
}
