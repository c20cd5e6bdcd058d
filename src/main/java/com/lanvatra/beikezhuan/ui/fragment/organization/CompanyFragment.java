/*
 * Lists team members through a TeamListPresenter attached in onViewCreated. The first show
 * refreshes member type "1", and later pages come through the base class's scroll and button
 * triggers. Each page rewrites the totals line and adds one row per member. The presenter's
 * callbacks toggle the load-more button, show the empty state and jump back to the top.
 */
package com.lanvatra.beikezhuan.ui.fragment.organization;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvatra.beikezhuan.presenter.bean.TeamListBean;
import com.lanvatra.beikezhuan.ui.fragment.base.BaseTabFragment;
import com.lanvatra.kuaifenxiang.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.TeamListPresenter;
import unnamed.TeamListView;

/**
 * The team tab (index 3 in MainActivity): the pond members page by page, under the two totals.
 */
public class CompanyFragment extends BaseTabFragment implements TeamListView {
    /**
     * The member type the tab lists.
     */
    private static final String MEMBER_TYPE = "1";

    @BindView(R.id.tv_totals)
    TextView tvTotals;

    private TeamListPresenter presenter;

    public static CompanyFragment newInstance() {
        return new CompanyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = TeamListPresenter.newInstance();
        presenter.attachView(this);
    }

    @Override
    protected void onLazyInit() {
        // Load-more stays blocked until the first page is back and hideLoading is called.
        startLoading();
        presenter.refresh(MEMBER_TYPE);
    }

    @Override
    protected void onLoadMore() {
        presenter.loadMore(MEMBER_TYPE);
    }

    @Override
    public void showTeamList(List<TeamListBean.ListBean.DataBean> members, boolean isRefresh, String totals, String newTotal) {
        // Rewritten on every page, so the latest answer's counts show. Example: totals "12" and
        // newTotal "3" give 成员：12  今日新增：3.
        tvTotals.setText("成员：" + totals + "  今日新增：" + newTotal);
        List<String> rows = new ArrayList<>();
        for (TeamListBean.ListBean.DataBean member : members) {
            // Each row reads nickname（ID：id）.
            rows.add(member.mNickname + "（ID：" + member.mUser_id + "）");
        }
        showRows(rows, isRefresh);
    }

    @Override
    public void finishRefresh() {
        lvList.setSelection(0);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // The presenter's flag maps straight onto the load-more button, which loadMore also uses
        // as its has-more check.
        setHasMore(enabled);
    }

    @Override
    public void showEmptyView() {
        showEmptyState();
    }

    @Override
    public boolean isViewVisible() {
        // Lets the presenter tell whether this tab is the one in view.
        return isSupportVisible();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }
}
