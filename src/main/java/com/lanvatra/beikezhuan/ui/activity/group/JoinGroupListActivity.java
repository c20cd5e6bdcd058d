/*
 * Lists the user's joined group orders through GroupListPresenter2, which pages by status. It
 * calls back with a summary, each page of rows, an empty notice, whether more pages exist, and
 * when a request ends. The base screen's refresh and load-more buttons map to its refresh and
 * loadMore.
 */
package com.lanvatra.beikezhuan.ui.activity.group;

import android.os.Bundle;

import com.lanvatra.beikezhuan.presenter.bean.MyJoinGroupListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.GroupListPresenter2;
import unnamed.JoinGroupListView;

/**
 * The group orders the user joined, of the status the opener passes in "status", page by page.
 */
public class JoinGroupListActivity extends GroupBaseActivity implements JoinGroupListView {
    private GroupListPresenter2 presenter;
    private String status;

    @Override
    public void initView(Bundle savedInstanceState) {
        setUp("我的拼团", true, null);
        status = getIntent().getStringExtra("status");
        presenter = GroupListPresenter2.create();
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
    public void showGroupList(MyJoinGroupListBean bean) {
        // Takes the total from the summary, so the header counts every joined order, not only the
        // loaded pages.
        tvHeader.setText("共参团 " + bean.list.total + " 单");
    }

    @Override
    public void showGroupList(List<MyJoinGroupListBean.ListBean.DataBean> groups, boolean isRefresh) {
        List<String> rows = new ArrayList<>();
        for (MyJoinGroupListBean.ListBean.DataBean group : groups) {
            rows.add(group.goodsName + "  ¥" + group.price + "  " + group.statusText);
        }
        // A refresh replaces the rows; a later page appends to them.
        showRows(rows, isRefresh);
    }

    @Override
    public void showEmpty() {
        adapter.clear();
        showState("暂无参团订单");
    }

    @Override
    public void setHasMore(boolean hasMore) {
        // The presenter decides; after false, the load-more button stays disabled until it passes
        // true again.
        btnMore.setEnabled(hasMore);
    }

    @Override
    public void onRequestFinished() {
        hideLoading();
    }

    @Override
    public void onLoadMoreFailed() {
        showLoadMoreError();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
