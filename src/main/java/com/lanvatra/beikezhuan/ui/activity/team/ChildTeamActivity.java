/*
 * Shows the child team by page, each member as nickname and id, with the team size in the header.
 * The base buttons pass refresh and load more to the presenter. The presenter answers through
 * showChildTeamList, which also carries the total.
 */
package com.lanvatra.beikezhuan.ui.activity.team;

import com.lanvatra.beikezhuan.presenter.bean.TeamListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChildTeamPresenter;
import unnamed.ChildTeamView;

/**
 * The child team by page, with its size.
 */
public class ChildTeamActivity extends BaseListActivity implements ChildTeamView {
    private ChildTeamPresenter presenter;

    @Override
    protected void init() {
        tvTitle.setText("下级团队");
        presenter = ChildTeamPresenter.newInstance();
        presenter.attachView(this);
        // Goes through onRefresh so the progress bar shows for the first load.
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
    public void showChildTeamList(List<TeamListBean.ListBean.DataBean> members, boolean isRefresh, String total) {
        // Set again on every page, so the header follows the latest total.
        showTotal(total);
        List<String> rows = new ArrayList<>();
        for (TeamListBean.ListBean.DataBean member : members) {
            rows.add(person(member.mNickname, member.mUser_id));
        }
        // isRefresh true replaces the rows; false adds the page below them.
        showRows(rows, isRefresh);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
