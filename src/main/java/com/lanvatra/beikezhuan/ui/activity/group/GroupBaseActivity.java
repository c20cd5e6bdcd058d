/*
 * Base activity for the group screens. It builds the row adapter and forwards refresh, load-more,
 * submit and row-tap events to hooks that subclasses override. It also offers the show methods
 * that their presenter callbacks use. Refresh and load-more clicks first clear the state line and
 * show the loading bar; showState, showRows, finishRefresh and hideLoading take the bar down
 * again.
 */
package com.lanvatra.beikezhuan.ui.activity.group;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.lanvatra.beikezhuan.ui.activity.BaseCompatActivity;
import com.lanvatra.kuaifenxiang.R;

import java.util.List;

/**
 * Frame shared by the group-buy and red-envelope screens: a header line, refresh / load-more /
 * submit buttons, a loading bar, a state line and a list of text rows. A subclass creates its
 * presenters in initView before calling super, which loads the first page as the screen shows.
 */
public abstract class GroupBaseActivity extends BaseCompatActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_header)
    TextView tvHeader;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.btn_more)
    Button btnMore;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Holds only display strings; subclasses keep their own item lists in the same order to map a
     * row position back to data.
     */
    protected ArrayAdapter<String> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        lvList.setAdapter(adapter);
        // Goes through the click handler so the first load shows the loading bar, just like a
        // button press.
        onRefreshClick();
    }

    /**
     * Sets the title; a screen without paging hides load-more, and a submit text shows that button.
     */
    protected void setUp(String title, boolean paged, String submitText) {
        tvTitle.setText(title);
        btnMore.setVisibility(paged ? View.VISIBLE : View.GONE);
        // With null, the submit button keeps the visibility the layout gives it.
        if (submitText != null) {
            btnSubmit.setText(submitText);
            btnSubmit.setVisibility(View.VISIBLE);
        }
    }

    protected abstract void onRefresh();

    /**
     * Does nothing by default, for screens that don't page, submit or react to taps.
     */
    protected void onLoadMore() {
    }

    protected void onSubmit() {
    }

    protected void onRowClick(int position) {
    }

    @OnClick(R.id.btn_refresh)
    void onRefreshClick() {
        startLoading();
        onRefresh();
    }

    @OnClick(R.id.btn_more)
    void onMoreClick() {
        startLoading();
        onLoadMore();
    }

    @OnClick(R.id.btn_submit)
    void onSubmitClick() {
        onSubmit();
    }

    @OnItemClick(R.id.lv_list)
    void onItemClick(int position) {
        onRowClick(position);
    }

    /**
     * Clearing the old state text stops an earlier error or end message from showing during the
     * new request.
     */
    private void startLoading() {
        tvState.setText("");
        pbLoading.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        pbLoading.setVisibility(View.GONE);
    }

    protected void showState(String state) {
        // Every state message also ends the loading bar, so a result shown as state needs no
        // separate hideLoading call.
        hideLoading();
        tvState.setText(state);
    }

    /**
     * Replaces the rows on a refresh, appends them on a load-more.
     */
    protected void showRows(List<String> rows, boolean replace) {
        hideLoading();
        if (replace) {
            adapter.clear();
        }
        // Adds rows after the existing ones; on a refresh the adapter was just cleared, so they
        // become the whole list.
        adapter.addAll(rows);
    }

    /**
     * Ends a refresh; load-more stays possible only after one that brought data.
     */
    public void finishRefresh(boolean success) {
        hideLoading();
        btnMore.setEnabled(success);
    }

    public void showNoMoreData() {
        showState("没有更多了");
    }

    public void showLoadMoreError() {
        showState("加载失败，请重试");
    }

    public void showNetworkError() {
        showState("网络异常，请稍后刷新");
    }

    /**
     * Errors are only logged while the screen is still open.
     */
    public boolean isActive() {
        return !isFinishing();
    }
}
