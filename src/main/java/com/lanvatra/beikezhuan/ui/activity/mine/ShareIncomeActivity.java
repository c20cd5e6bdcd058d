/*
 * Shows today's income and the total share income in the summary line; the list and load more are
 * not used. A refresh asks the presenter once, and either showShareIncome or showError answers.
 */
package com.lanvatra.beikezhuan.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import com.lanvatra.beikezhuan.presenter.bean.ShareIncomeBean;

import unnamed.ShareIncomePresenter;
import unnamed.ShareIncomeView;

/**
 * 分享收益：today's and the total income from forwarded articles.
 */
public class ShareIncomeActivity extends EarningsActivity implements ShareIncomeView {
    private ShareIncomePresenter presenter;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("分享收益");
        btnMore.setVisibility(View.GONE);
        presenter = ShareIncomePresenter.newInstance();
        presenter.attachView(this);
        onRefresh();
    }

    @Override
    void onRefresh() {
        presenter.loadShareIncome();
    }

    @Override
    public void showShareIncome(ShareIncomeBean shareIncome) {
        // Both fields are read straight from the bean; for example, 1.5 and 20 give "今日收益：1.5
        // 累计收益：20".
        tvSummary.setText("今日收益：" + shareIncome.mTodayIncome + "  累计收益：" + shareIncome.mTotalIncome);
        // Clears any earlier error text.
        showState("");
    }

    @Override
    public void showError(String message) {
        // A null message falls back to a fixed text.
        showState(message != null ? message : "加载失败");
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
