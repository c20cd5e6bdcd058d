/*
 * Searches articles by keyword and lists the result titles by page, with the hot words shown in
 * the header first. init hides the paging row and asks only for the hot words. A search stores the
 * keyword, shows the paging row and refreshes. Refresh and load more then reuse the stored keyword
 * until the next search, and showLoadError turns a failed page into the base's refresh or
 * load-more error text.
 */
package com.lanvatra.beikezhuan.ui.activity.team;

import android.text.TextUtils;
import android.view.View;

import com.lanvatra.beikezhuan.presenter.bean.HotWordBean;
import com.lanvatra.beikezhuan.presenter.bean.SearchArticleBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.SearchArticlePresenter;
import unnamed.SearchView;

/**
 * Article search: the hot words on top, and the results for the searched keyword by page. Refresh
 * and load-more show once a keyword has been searched and keep to it.
 */
public class SearchArticleActivity extends BaseListActivity implements SearchView {
    private SearchArticlePresenter presenter;
    /**
     * Null until the first search, which also shows the paging row.
     */
    private String keyword;

    @Override
    protected void init() {
        tvTitle.setText("搜索文章");
        llPaging.setVisibility(View.GONE);
        showSearch("请输入关键词");
        presenter = SearchArticlePresenter.newInstance();
        presenter.attachView(this);
        // No results are requested here; the first list comes from a search.
        presenter.loadHotWords();
    }

    @Override
    protected void search(String text) {
        keyword = text;
        // Shown once there is a keyword to page through.
        llPaging.setVisibility(View.VISIBLE);
        // Calls refresh directly, since onSearch has already shown the bar.
        refresh();
    }

    @Override
    protected void refresh() {
        presenter.loadSearchResults(keyword, true);
    }

    @Override
    protected void loadMore() {
        presenter.loadSearchResults(keyword, false);
    }

    @Override
    public void showContent() {
        // Only hides the state line and leaves the rows and the bar as they are.
        tvState.setVisibility(View.GONE);
    }

    @Override
    public void showHotWords(HotWordBean hotWordBean) {
        if (hotWordBean != null && hotWordBean.mList != null) {
            // For example, the words a and b give "热搜：a  b". A null bean or a null list leaves the
            // header as it was.
            tvHeader.setText("热搜：" + TextUtils.join("  ", hotWordBean.mList));
            tvHeader.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSearchResults(ArrayList<SearchArticleBean> searchArticleBeen, boolean refresh) {
        List<String> rows = new ArrayList<>();
        for (SearchArticleBean article : searchArticleBeen) {
            rows.add(article.mTitle);
        }
        // refresh true replaces the rows; false adds the page below them.
        showRows(rows, refresh);
    }

    @Override
    public void showLoadError(boolean refresh) {
        // A failed first page gets the refresh hint, and a failed later page gets the load-more
        // hint.
        if (refresh) {
            showNetworkError();
        } else {
            showLoadMoreError();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
