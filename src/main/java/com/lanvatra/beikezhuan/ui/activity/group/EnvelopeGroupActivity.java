/*
 * Shows one red-envelope group using two presenters. GroupListPresenter loads envelope pages and
 * envelope status, and GroupDetailPresenter loads the group's name and members. A refresh starts
 * both requests, and their results arrive independently: envelopes as list rows, members in the
 * header line. The envelopes list holds the loaded items in the same order as the adapter's rows,
 * so a tapped row position finds its envelope id.
 */
package com.lanvatra.beikezhuan.ui.activity.group;

import android.os.Bundle;
import android.text.TextUtils;

import com.lanvatra.beikezhuan.presenter.bean.EnvelopeStatus;
import com.lanvatra.beikezhuan.presenter.bean.GroupBean;
import com.lanvatra.beikezhuan.presenter.bean.GroupDetailBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.GroupDetailPresenter;
import unnamed.GroupDetailView;
import unnamed.GroupEnvelopeView;
import unnamed.GroupListPresenter;

/**
 * A red-envelope group, for the group id the opener passes in "group_id": the group's members in
 * the header and its envelopes below, paged by the last envelope's id. Tapping an envelope shows
 * its status.
 */
public class EnvelopeGroupActivity extends GroupBaseActivity implements GroupEnvelopeView, GroupDetailView {
    private GroupListPresenter listPresenter;
    private GroupDetailPresenter detailPresenter;
    /**
     * 0 when the extra is missing; onRefresh then shows a state text instead of loading.
     */
    private int groupId;
    private final List<GroupBean.ItemsBean> envelopes = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        setUp("红包群", true, null);
        groupId = getIntent().getIntExtra("group_id", 0);
        listPresenter = GroupListPresenter.newInstance();
        listPresenter.attachView(this);
        detailPresenter = GroupDetailPresenter.newInstance();
        detailPresenter.attachView(this);
        // Called last because the base class starts the first refresh, which needs both presenters
        // attached.
        super.initView(savedInstanceState);
    }

    @Override
    protected void onRefresh() {
        if (groupId <= 0) {
            showState("缺少红包群");
            return;
        }
        // true asks for the first page again; onLoadMore passes false to continue after the last
        // envelope.
        listPresenter.loadGroups(true, groupId);
        detailPresenter.loadGroupDetail(groupId);
    }

    @Override
    protected void onLoadMore() {
        listPresenter.loadGroups(false, groupId);
    }

    @Override
    protected void onRowClick(int position) {
        listPresenter.loadEnvelopeStatus(envelopes.get(position).id);
    }

    @Override
    public void showGroup(GroupBean bean, boolean isRefresh) {
        // An empty first page clears everything; an empty later page only reports that no more
        // exist and keeps the rows.
        if (bean == null || bean.items == null || bean.items.isEmpty()) {
            if (isRefresh) {
                envelopes.clear();
                adapter.clear();
                showState("暂无红包");
            } else {
                showNoMoreData();
            }
            return;
        }
        if (isRefresh) {
            // Cleared here and in the adapter (by showRows with isRefresh), so the two lists stay
            // the same length.
            envelopes.clear();
        }
        envelopes.addAll(bean.items);
        List<String> rows = new ArrayList<>();
        for (GroupBean.ItemsBean envelope : bean.items) {
            rows.add(envelope.title + "  ¥" + envelope.money);
        }
        showRows(rows, isRefresh);
    }

    /**
     * Called when a request fails; the refresh button loads again.
     */
    @Override
    public void showLoadFailed() {
        showNetworkError();
    }

    @Override
    public void showEnvelopeStatus(EnvelopeStatus status) {
        showState(status == null ? "暂无红包状态" : "红包状态：" + status.statusText);
    }

    @Override
    public void showGroupDetail(GroupDetailBean detail) {
        if (detail == null) {
            tvHeader.setText("暂无群信息");
            return;
        }
        List<String> names = new ArrayList<>();
        if (detail.users != null) {
            for (GroupDetailBean.UsersBean user : detail.users) {
                names.add(user.nickname);
            }
        }
        // Example: group "A" with two members gives "A（2人）：x、y"; with no user list the count is 0
        // and nothing follows the colon.
        tvHeader.setText(detail.name + "（" + names.size() + "人）：" + TextUtils.join("、", names));
    }

    @Override
    public void showGroupDetailError() {
        tvHeader.setText("群信息加载失败");
    }

    @Override
    protected void onDestroy() {
        listPresenter.detachView();
        detailPresenter.detachView();
        super.onDestroy();
    }
}
