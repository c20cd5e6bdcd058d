/*
 * Holds the shared screen of the earnings pages: the bound views, a string adapter for the list,
 * and small helpers for rows, state text and the progress bar. initView creates the adapter, so it
 * must run before any row is shown; subclasses call it first and only then attach their presenter.
 * The three buttons call empty hooks that subclasses override to start their requests.
 */
package com.lanvatra.beikezhuan.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvatra.beikezhuan.ui.activity.BaseCompatActivity;
import com.lanvatra.kuaifenxiang.R;

import java.util.List;

/**
 * Base of the earnings screens: a summary line, a refresh, a load-more and an action button, a
 * state line for the empty, no-more and error states, and a list of text rows. Subclasses hide
 * the buttons they do not use in initView.
 */
public abstract class EarningsActivity extends BaseCompatActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_summary)
    TextView tvSummary;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.btn_more)
    Button btnMore;
    @BindView(R.id.btn_action)
    Button btnAction;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.lv_list)
    ListView lvList;

    /**
     * Created in initView and package-visible, so subclasses can clear it directly for their empty
     * states.
     */
    ArrayAdapter<String> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_earnings;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        lvList.setAdapter(adapter);
    }

    /**
     * Replaces the rows, or appends to them when append is true, and clears the state line.
     */
    void showRows(List<String> rows, boolean append) {
        if (!append) {
            // Without append the old rows are removed first, so a refresh never mixes pages.
            adapter.clear();
        }
        adapter.addAll(rows);
        // Any earlier empty or error text is cleared, so a caller that wants a message must set it
        // after this call.
        tvState.setText("");
    }

    void showState(String state) {
        tvState.setText(state);
    }

    void showLoading(boolean loading) {
        // Uses GONE rather than INVISIBLE, so the bar takes no room while idle.
        pbLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Empty by default, like the two hooks below; subclasses override only the ones they use.
     */
    @OnClick(R.id.btn_refresh)
    void onRefresh() {
    }

    @OnClick(R.id.btn_more)
    void onLoadMore() {
    }

    @OnClick(R.id.btn_action)
    void onAction() {
    }
}
