/*
 * Shows paged income records for the type read from the launching intent. Refresh and load more
 * each check the type, show the progress bar and hand the type to the presenter. The presenter
 * answers through the IncomeView callbacks, which fill the rows, set the state line or hide the
 * bar. The type is read once in initView and does not change afterwards.
 */
package com.lanvatra.beikezhuan.ui.activity.mine;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.lanvatra.beikezhuan.presenter.bean.IncomAndExpenditureBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.IncomeRecordPresenter;
import unnamed.IncomeView;

/**
 * 收支明细：the paged income records of the type its opener passes in the "type" extra.
 */
public class IncomeRecordActivity extends EarningsActivity implements IncomeView {
    /**
     * Key under which the opener passes the type string; a missing or empty value stops every
     * request.
     */
    public static final String EXTRA_TYPE = "type";

    private IncomeRecordPresenter presenter;
    private String type;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("收支明细");
        // Read before the onRefresh call below, which needs it.
        type = getIntent().getStringExtra(EXTRA_TYPE);
        presenter = IncomeRecordPresenter.create();
        presenter.attachView(this);
        onRefresh();
    }

    @Override
    void onRefresh() {
        if (hasType()) {
            showLoading(true);
            presenter.refresh(type);
        }
    }

    @Override
    void onLoadMore() {
        if (hasType()) {
            showLoading(true);
            presenter.loadMore(type);
        }
    }

    /**
     * Without a type there is nothing to ask for.
     */
    private boolean hasType() {
        // TextUtils.isEmpty fails both null and empty. The message then replaces any state text,
        // and neither a request nor the progress bar follows.
        if (TextUtils.isEmpty(type)) {
            showState("缺少收入类型");
            return false;
        }
        return true;
    }

    @Override
    public void showRecords(List<IncomAndExpenditureBean.DataBean> records, boolean isRefresh) {
        List<String> rows = new ArrayList<>();
        for (IncomAndExpenditureBean.DataBean record : records) {
            rows.add(record.mTitle + "  " + record.mMoney + "  " + record.mCreatedAt);
        }
        // On a refresh append is false, so the page replaces the rows, and later pages are added.
        // Each row is the title, money and creation time joined by two spaces.
        showRows(rows, !isRefresh);
    }

    @Override
    public void showEmptyView() {
        // Clears the rows as well as setting the text, because showRows is not called for an empty
        // result.
        adapter.clear();
        showState("暂无收支记录");
    }

    @Override
    public void showNoMoreData() {
        showState("没有更多了");
    }

    @Override
    public void showNetworkError() {
        showState("网络错误");
    }

    @Override
    public void showLoadMoreError() {
        showState("加载更多失败");
    }

    @Override
    public void hideLoading() {
        showLoading(false);
    }

    /**
     * Same effect as hideLoading; both end the bar started in onRefresh or onLoadMore.
     */
    @Override
    public void hideRefreshing() {
        showLoading(false);
    }

    @Override
    public void showRefreshing(boolean isEnabled) {
        // Only enables or disables the refresh button and leaves the progress bar alone.
        btnRefresh.setEnabled(isEnabled);
    }

    @Override
    public boolean isDebug() {
        // True when the application carries the debuggable flag.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    protected void onDestroy() {
        // Calls destroy on the presenter, not detachView as the other screens do.
        presenter.destroy();
        super.onDestroy();
    }
}
