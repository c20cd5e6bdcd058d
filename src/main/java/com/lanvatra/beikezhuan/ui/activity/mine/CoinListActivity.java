/*
 * Shows the coin totals in the summary line and the coin records as paged text rows. A refresh
 * asks the presenter for both the status and the first page, while load more asks only for the
 * next page. Records come back through showCoins and showLoadFailed, and the status through
 * showCoinStatus and showStatusError. The two requests therefore fill separate parts of the screen
 * and may answer in either order.
 */
package com.lanvatra.beikezhuan.ui.activity.mine;

import android.os.Bundle;

import com.lanvatra.beikezhuan.presenter.bean.CoinListBean;
import com.lanvatra.beikezhuan.presenter.bean.CoinStatusBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.CoinListPresenter;
import unnamed.CoinView;

/**
 * 金币记录：the coin status above the paged coin records.
 */
public class CoinListActivity extends EarningsActivity implements CoinView {
    private CoinListPresenter presenter;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("金币记录");
        presenter = CoinListPresenter.create();
        presenter.attachView(this);
        // Loads as soon as the presenter is attached, since no button press comes first.
        onRefresh();
    }

    @Override
    void onRefresh() {
        presenter.loadCoinStatus();
        presenter.loadCoins(true);
    }

    @Override
    void onLoadMore() {
        presenter.loadCoins(false);
    }

    @Override
    public void showCoins(boolean isRefresh, CoinListBean coins) {
        // Each row is the title, money and creation time joined by two spaces; a null bean or list
        // gives no rows.
        List<String> rows = new ArrayList<>();
        if (coins != null && coins.mList != null) {
            for (CoinListBean.ListBean item : coins.mList) {
                rows.add(item.mTitle + "  " + item.mMoney + "  " + item.mCreatedAt);
            }
        }
        // showRows takes append, so a refresh replaces the rows and a later page is added below
        // them.
        showRows(rows, !isRefresh);
        // Set after showRows, which clears the state line. An empty refresh reads as no records,
        // and an empty later page as no more.
        if (rows.isEmpty()) {
            showState(isRefresh ? "暂无金币记录" : "没有更多了");
        }
    }

    @Override
    public void showLoadFailed(boolean isRefresh) {
        showState(isRefresh ? "加载失败，请刷新重试" : "加载更多失败");
    }

    @Override
    public void showCoinStatus(CoinStatusBean coinStatus) {
        // A null status shows a placeholder instead of the totals.
        tvSummary.setText(coinStatus == null ? "暂无金币统计"
                : "总金币：" + coinStatus.mTotalMoney + "  今日金币：" + coinStatus.mTodayMoney);
    }

    @Override
    public void showStatusError() {
        tvSummary.setText("金币统计加载失败");
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
