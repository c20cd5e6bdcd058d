/*
 * Shows the user's disciples by page, each as nickname and id, with their count in the header.
 * Refresh and load more from the base go straight to the presenter. It answers through
 * showFriendList with the page, whether it was a refresh, and the total.
 */
package com.lanvatra.beikezhuan.ui.activity.team;

import com.lanvatra.beikezhuan.presenter.bean.FriendInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.FriendListPresenter;
import unnamed.FriendListView2;

/**
 * The user's disciples by page, with their number.
 */
public class FriendListActivity extends BaseListActivity implements FriendListView2 {
    private FriendListPresenter presenter;

    @Override
    protected void init() {
        tvTitle.setText("我的徒弟");
        presenter = FriendListPresenter.newInstance();
        presenter.attachView(this);
        // The first load goes through onRefresh so the progress bar shows.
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
    public void showFriendList(List<FriendInfo.ListBean.DataBean> friends, boolean isRefresh, String total) {
        // Each page sets the header again from its own total.
        showTotal(total);
        List<String> rows = new ArrayList<>();
        for (FriendInfo.ListBean.DataBean friend : friends) {
            rows.add(person(friend.mNickname, friend.mUser_id));
        }
        // Replaces the rows on a refresh and adds them below otherwise.
        showRows(rows, isRefresh);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
