/*
 * Gives each bottom tab one lifecycle. onCreateView inflates and binds the view. onLazyInit runs
 * exactly once, from whichever of onActivityCreated or onHiddenChanged first finds the tab shown.
 * When the layout has lv_list, a string adapter, a scroll listener and the load-more button are
 * wired up, and both triggers meet in loadMore, which is gated by the loading flag and the
 * button's visibility. Subclasses call startLoading before a request, fill the list through
 * showRows and setHasMore, and swap the state line's text with the show* methods. Wait dialogs and
 * toasts go to the hosting BaseCompatActivity.
 */
package com.lanvatra.beikezhuan.ui.fragment.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvatra.beikezhuan.ui.activity.BaseCompatActivity;
import com.lanvatra.kuaifenxiang.R;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;
import unnamed.BaseView;

/**
 * Base of the bottom tabs. A tab loads once, the first time it is shown; wait dialogs and toasts
 * go through the hosting screen. Tabs with a paged list use layout_tab_list: rows of text, a
 * state line (empty, no more, error), a progress bar and a load-more button.
 */
public abstract class BaseTabFragment extends SupportFragment implements BaseView {
    protected ListView lvList;
    protected TextView tvState;
    protected ProgressBar pbLoading;
    protected Button btnLoadMore;
    protected ArrayAdapter<String> adapter;
    private Unbinder unbinder;
    /**
     * Set before onLazyInit runs and never cleared, so a tab that is hidden and shown again does
     * not load again while this fragment instance lives.
     */
    private boolean initialized;
    /**
     * True from startLoading until hideLoading. While it is set, loadMore ignores both scroll and
     * button triggers, so the same page is not asked for twice.
     */
    private boolean loading;

    protected abstract int getLayoutId();

    /**
     * Runs once, when the tab is first shown.
     */
    protected abstract void onLazyInit();

    /**
     * Asks for the next page. Only list tabs override it.
     */
    protected void onLoadMore() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // These lookups use findViewById rather than @BindView, so a layout without these ids
        // yields null instead of failing the bind. Whether lv_list is present alone decides if the
        // paging parts are wired.
        tvState = view.findViewById(R.id.tv_state);
        pbLoading = view.findViewById(R.id.pb_loading);
        lvList = view.findViewById(R.id.lv_list);
        if (lvList != null) {
            adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
            lvList.setAdapter(adapter);
            // Scrolling to the last row loads the next page, as the button below the list does.
            lvList.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    // Fires only when scrolling stops with the last row in view. With an empty
                    // adapter the target position is -1, and loadMore still checks the button
                    // before asking.
                    if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == adapter.getCount() - 1) {
                        loadMore();
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }
            });
            // The button is looked up only in this branch, so a layout with lv_list must also
            // contain btn_load_more. loadMore and setHasMore use it without a null check.
            btnLoadMore = view.findViewById(R.id.btn_load_more);
            btnLoadMore.setOnClickListener(v -> loadMore());
        }
        return view;
    }

    /**
     * The shown tab loads here; the hidden ones load when first shown.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The tab shown at start has isHidden false and loads here. Tabs added hidden wait for
        // onHiddenChanged(false).
        if (!isHidden()) {
            lazyInit();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            lazyInit();
        }
    }

    private void lazyInit() {
        // The flag is set before the call, so the one-time init cannot run again, whichever of the
        // two callers arrives second.
        if (!initialized) {
            initialized = true;
            onLazyInit();
        }
    }

    /**
     * A load already running or the end of the list ignores the request.
     */
    private void loadMore() {
        // The button doubles as the has-more marker: setHasMore(false) hides it, and a hidden
        // button means there are no more pages to ask for.
        if (!loading && btnLoadMore.getVisibility() == View.VISIBLE) {
            startLoading();
            onLoadMore();
        }
    }

    protected void startLoading() {
        // Only hideLoading clears this flag. Every started load needs hideLoading called back, or
        // later load-more triggers stay ignored.
        loading = true;
        if (pbLoading != null) {
            pbLoading.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {
        loading = false;
        pbLoading.setVisibility(View.GONE);
    }

    /**
     * isRefresh true replaces the rows, false appends them.
     */
    protected void showRows(List<String> rows, boolean isRefresh) {
        // Example: with 20 rows shown, a refresh carrying 20 rows leaves 20, while an append
        // leaves 40.
        if (isRefresh) {
            adapter.clear();
        }
        adapter.addAll(rows);
        // Any delivered rows hide an earlier empty or error line.
        showState(null);
    }

    protected void setHasMore(boolean hasMore) {
        btnLoadMore.setVisibility(hasMore ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the state line, or hides it for null.
     */
    protected void showState(String state) {
        showText(tvState, state);
    }

    protected void showEmptyState() {
        // Clearing the rows and hiding the button leaves only the state text in view.
        adapter.clear();
        setHasMore(false);
        showState("暂无内容");
    }

    public void showNoMoreData() {
        setHasMore(false);
        showState("没有更多了");
    }

    public void showNetworkError() {
        adapter.clear();
        setHasMore(false);
        showState("网络异常，请稍后重试");
    }

    /**
     * The load-more button stays, so the same page can be asked for again.
     */
    public void showLoadMoreError() {
        // Unlike showNetworkError, this keeps the rows already shown.
        showState("加载失败，请重试");
    }

    /**
     * Sets the text, hiding the view when there is none.
     */
    protected static void showText(TextView view, String text) {
        view.setText(text);
        // TextUtils.isEmpty is true for both null and "", so either one hides the view.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * These three hand the call to the host activity, which must be a BaseCompatActivity, because
     * each call casts getActivity() to that type.
     */
    @Override
    public void showWaitDialog(String message) {
        ((BaseCompatActivity) getActivity()).showWaitDialog(message);
    }

    @Override
    public void hideWaitDialog() {
        ((BaseCompatActivity) getActivity()).hideWaitDialog();
    }

    @Override
    public void showToast(String message) {
        ((BaseCompatActivity) getActivity()).showToast(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super releases ButterKnife's references once the view is gone.
        unbinder.unbind();
    }
}
