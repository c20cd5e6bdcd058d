/*
 * Lists group-buy bill records through JoinGroupRecordPresenter, which pages by the status extra.
 * It reports each page, empty results, the end of a refresh and the end or failure of load-more
 * back through JoinGroupRecordView. Each record becomes a two-line row: title and amount over the
 * creation time.
 */
package com.lanvatra.beikezhuan.ui.activity.group;

import android.os.Bundle;

import com.lanvatra.beikezhuan.presenter.bean.JoinGroupRecordFragmentBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.JoinGroupRecordPresenter;
import unnamed.JoinGroupRecordView;

/**
 * The user's group-buy bill records of the type the opener passes in "status", page by page.
 */
public class JoinGroupRecordActivity extends GroupBaseActivity implements JoinGroupRecordView {
    private JoinGroupRecordPresenter presenter;
    private String status;

    @Override
    public void initView(Bundle savedInstanceState) {
        setUp("参团记录", true, null);
        status = getIntent().getStringExtra("status");
        presenter = JoinGroupRecordPresenter.newInstance();
        presenter.attachView(this);
        super.initView(savedInstanceState);
    }

    @Override
    protected void onRefresh() {
        presenter.refresh(status);
    }

    @Override
    protected void onLoadMore() {
        presenter.loadMore(status);
    }

    @Override
    public void showRecords(List<JoinGroupRecordFragmentBean.ListBean.DataBean> records, boolean isRefresh) {
        List<String> rows = new ArrayList<>();
        for (JoinGroupRecordFragmentBean.ListBean.DataBean record : records) {
            rows.add(record.title + "  " + record.money + "\n" + record.createdAt);
        }
        showRows(rows, isRefresh);
    }

    @Override
    public void showEmpty() {
        // Clears the rows as well, so an empty refresh doesn't leave the previous page on screen.
        adapter.clear();
        showState("暂无参团记录");
    }

    /**
     * The flag goes to finishRefresh, which ends the loading bar and enables load-more only when
     * it is true.
     */
    @Override
    public void setRefreshing(boolean isEnabled) {
        finishRefresh(isEnabled);
    }

    @Override
    public void showLoadMoreEnd() {
        showNoMoreData();
    }

    @Override
    public void showLoadMoreFail() {
        showLoadMoreError();
    }

    /**
     * Reports the view as attached while the activity is not finishing.
     */
    @Override
    public boolean isAttached() {
        return isActive();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
