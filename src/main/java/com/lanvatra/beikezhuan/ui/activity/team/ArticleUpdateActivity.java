/*
 * Lists the titles of the user's uploaded articles by page. init attaches the presenter and starts
 * the first refresh through the base onRefresh, which shows the progress bar. The presenter's
 * pages come back through showArticles.
 */
package com.lanvatra.beikezhuan.ui.activity.team;

import com.lanvatra.beikezhuan.presenter.bean.ArtivleUpdataBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArticleUpdatePresenter;
import unnamed.ArticleView;

/**
 * The articles the user uploaded, by page.
 */
public class ArticleUpdateActivity extends BaseListActivity implements ArticleView {
    private ArticleUpdatePresenter presenter;

    @Override
    protected void init() {
        tvTitle.setText("我的上传");
        presenter = ArticleUpdatePresenter.create();
        presenter.attachView(this);
        // Goes through onRefresh rather than refresh, so the progress bar shows for the first load
        // too.
        onRefresh();
    }

    @Override
    protected void refresh() {
        presenter.refresh();
    }

    @Override
    protected void loadMore() {
        presenter.loadMore();
    }

    @Override
    public void showArticles(List<ArtivleUpdataBean.ListBean> articles, boolean isRefresh) {
        List<String> rows = new ArrayList<>();
        for (ArtivleUpdataBean.ListBean article : articles) {
            rows.add(article.mTitle);
        }
        // In this base the flag means replace, so isRefresh is passed unchanged.
        showRows(rows, isRefresh);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
