/*
 * Lists team members by page as nickname and id, with a search row for a member id. The searched
 * id is kept in searchPerson and passed to every refresh and load more. Paging therefore stays on
 * the last search until the next one, and the first load passes the starting empty value.
 */
package com.lanvatra.beikezhuan.ui.activity.team;

import com.lanvatra.beikezhuan.presenter.bean.TeamMemberInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.TeamMemberPresenter;
import unnamed.TeamMemberView;

/**
 * Team members by page. The whole team shows first; a search keeps to the members matching the
 * searched user id until the next search.
 */
public class TeamMemberActivity extends BaseListActivity implements TeamMemberView {
    private TeamMemberPresenter presenter;
    /**
     * Starts empty and changes only through a search.
     */
    private String searchPerson = "";

    @Override
    protected void init() {
        tvTitle.setText("团队成员");
        showSearch("请输入成员ID");
        presenter = TeamMemberPresenter.create();
        presenter.attachView(this);
        onRefresh();
    }

    @Override
    protected void search(String text) {
        searchPerson = text;
        // Calls refresh directly, since onSearch has already shown the bar.
        refresh();
    }

    @Override
    protected void refresh() {
        presenter.refresh(searchPerson);
    }

    @Override
    protected void loadMore() {
        presenter.loadMore(searchPerson);
    }

    @Override
    public void showMembers(List<TeamMemberInfo.ListBean.DataBean> members, boolean isRefresh) {
        List<String> rows = new ArrayList<>();
        for (TeamMemberInfo.ListBean.DataBean member : members) {
            rows.add(person(member.mNickname, member.mUser_id));
        }
        // Replaces the rows on a refresh and adds later pages below them.
        showRows(rows, isRefresh);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
