/*
 * Gives the team-area list screens a shared layout and the list callbacks their views answer.
 * initView creates the adapter before it calls init, so a subclass's first request always finds
 * the adapter ready. Each button click shows the progress bar and then calls a hook that the
 * subclass overrides. Whichever answer arrives, showRows or showState, hides the bar again.
 * Several public methods are aliases that end in a few states, so showEmpty, showNoMore and
 * setHasMore hold the real behaviour.
 */
package com.lanvatra.beikezhuan.ui.activity.team;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvatra.beikezhuan.ui.activity.BaseCompatActivity;
import com.lanvatra.kuaifenxiang.R;

import java.util.List;

/**
 * Base of the team, disciple, search and uploaded-article lists: an optional search row, a header
 * line, refresh and load-more buttons, a progress bar, a state line and a list of text rows. It
 * answers the list states the list views share; subclasses bind their presenter in init().
 */
public abstract class BaseListActivity extends BaseCompatActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_search)
    View llSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_header)
    TextView tvHeader;
    @BindView(R.id.ll_paging)
    View llPaging;
    @BindView(R.id.tv_more)
    View tvMore;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.lv_list)
    ListView lvList;

    /**
     * Private, so subclasses change the rows only through showRows and showEmpty.
     */
    private ArrayAdapter<String> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        lvList.setAdapter(adapter);
        // Called last, after the adapter is in place.
        init();
    }

    /**
     * Sets the title, attaches the presenter and asks for the first data.
     */
    protected abstract void init();

    /**
     * Empty hooks that a screen without paging or search leaves as they are.
     */
    protected void refresh() {
    }

    protected void loadMore() {
    }

    /**
     * Called by the search button with the trimmed, non-empty search text.
     */
    protected void search(String text) {
    }

    /**
     * The search row shows only after this call, and the hint is also used as the toast for empty
     * input.
     */
    protected void showSearch(String hint) {
        llSearch.setVisibility(View.VISIBLE);
        etSearch.setHint(hint);
    }

    @OnClick(R.id.tv_refresh)
    void onRefresh() {
        // The bar shows before the hook runs, so a hook that answers at once still ends it.
        setRefreshing(true);
        refresh();
    }

    @OnClick(R.id.tv_more)
    void onLoadMore() {
        setRefreshing(true);
        loadMore();
    }

    /**
     * An empty search field only shows its hint as a toast; nothing is requested.
     */
    @OnClick(R.id.btn_search)
    void onSearch() {
        // Trimmed, so a field holding only spaces counts as empty.
        String text = etSearch.getText().toString().trim();
        if (text.isEmpty()) {
            showToast(etSearch.getHint().toString());
            return;
        }
        setRefreshing(true);
        search(text);
    }

    /**
     * refresh true replaces the shown rows, false appends to them.
     */
    protected void showRows(List<String> rows, boolean refresh) {
        // For example, refresh true with rows A and B shows only A and B, while false adds them
        // below the rows already shown.
        if (refresh) {
            adapter.clear();
        }
        adapter.addAll(rows);
        // The state line is hidden rather than emptied, and showState shows it again.
        tvState.setVisibility(View.GONE);
        setRefreshing(false);
    }

    protected void showState(String state) {
        tvState.setText(state);
        tvState.setVisibility(View.VISIBLE);
        // Both showRows and showState end the bar, so every answer stops the loading.
        setRefreshing(false);
    }

    protected void showTotal(String total) {
        // For example, "12" gives "共 12 人".
        tvHeader.setText("共 " + total + " 人");
        tvHeader.setVisibility(View.VISIBLE);
    }

    protected static String person(String nickname, String userId) {
        // For example, nickname "N" and id "42" give "N（ID：42）".
        return nickname + "（ID：" + userId + "）";
    }

    public void setRefreshing(boolean refreshing) {
        pbLoading.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

    public void hideLoading() {
        setRefreshing(false);
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void showEmpty() {
        // The rows are cleared so the empty text does not sit under old data.
        adapter.clear();
        showState("暂无数据");
    }

    public void showEmptyView() {
        showEmpty();
    }

    public void showNoMore() {
        showState("没有更多了");
    }

    public void showNoMoreData() {
        showNoMore();
    }

    public void showLoadMoreEnd() {
        showNoMore();
    }

    /**
     * Each error text names the button that retries: refresh here, and load more below.
     */
    public void showNetworkError() {
        showState("网络错误，请点击刷新重试");
    }

    public void showLoadMoreError() {
        showState("加载失败，请点击加载更多重试");
    }

    public void setHasMore(boolean hasMore) {
        // Controls only the load-more button; the refresh button is not affected.
        tvMore.setVisibility(hasMore ? View.VISIBLE : View.GONE);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        setHasMore(enabled);
    }

    /**
     * Errors are logged only while the screen is open.
     */
    public boolean isActive() {
        // False once the activity is finishing, as isFinishing reports.
        return !isFinishing();
    }

    public boolean isViewVisible() {
        return isActive();
    }
}
