/*
 * Shows the reading ranking through a HotListPresenter. The first show refreshes ranking type "1",
 * and more pages are asked for through the base class's load-more triggers. Each page arrives in
 * showHotItems as rows numbered by rank. The presenter also drives the load-more button through
 * showRefreshing and is destroyed with the view.
 */
package com.lanvatra.beikezhuan.ui.fragment.read;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvatra.beikezhuan.presenter.bean.HotListBean;
import com.lanvatra.beikezhuan.ui.fragment.base.BaseTabFragment;
import com.lanvatra.kuaifenxiang.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.HotListPresenter;
import unnamed.HotListView;

/**
 * The reading tab (index 1 in MainActivity): the reading ranking, page by page.
 */
public class ReadFragment extends BaseTabFragment implements HotListView {
    /**
     * The ranking the tab shows.
     */
    private static final String RANKING_TYPE = "1";

    private HotListPresenter presenter;

    public static ReadFragment newInstance() {
        return new ReadFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_read;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = HotListPresenter.create();
        presenter.attachView(this);
    }

    @Override
    protected void onLazyInit() {
        startLoading();
        presenter.refresh(RANKING_TYPE);
    }

    @Override
    protected void onLoadMore() {
        presenter.loadMore(RANKING_TYPE);
    }

    /**
     * Rows are numbered by rank, continuing over the pages.
     */
    @Override
    public void showHotItems(List<HotListBean.ListBean.DataBean> items, boolean isRefresh) {
        // Numbering continues from the rows already shown. A refresh of 20 items gives 1 to 20,
        // and the next page of 20 starts at adapter.getCount() + 1 = 21 and ends at 40.
        int rank = isRefresh ? 1 : adapter.getCount() + 1;
        List<String> rows = new ArrayList<>();
        for (HotListBean.ListBean.DataBean item : items) {
            // rank++ uses the current value before incrementing, so the first row gets the
            // starting rank.
            rows.add(rank++ + ". " + item.mNickname + "  收益：" + item.mIncome);
        }
        showRows(rows, isRefresh);
    }

    @Override
    public void showEmptyView() {
        showEmptyState();
    }

    @Override
    public void showRefreshing(boolean isEnabled) {
        // Despite the name, the flag shows or hides the load-more button.
        setHasMore(isEnabled);
    }

    @Override
    public void hideRefreshing() {
        lvList.setSelection(0);
    }

    @Override
    public boolean isDebug() {
        // True when the debuggable bit is set in the app's ApplicationInfo flags.
        return (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public void onDestroyView() {
        // This presenter is released with destroy rather than detachView, before the bindings are
        // released.
        presenter.destroy();
        super.onDestroyView();
    }
}
