/*
 * Lists withdrawal records through ApiService, one page per request, and turns each record into a
 * two-line text row in an ArrayAdapter. A scroll listener works with the page, loading and hasMore
 * fields to decide when the next request goes out. loading blocks overlapping requests, and
 * hasMore stops paging for good after an empty page or an error. A footer row reports loading, the
 * end of the list or the error text.
 */
package com.lanvatra.beikezhuan.ui.activity;

import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.WithdrawRecordListBean;
import com.lanvatra.kuaifenxiang.R;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import unnamed.ApiConfig;
import unnamed.ApiErrors;
import unnamed.ApiService;
import unnamed.ResultTransformer;
import unnamed.RetrofitClient;

/**
 * The user's withdrawal records, a page at a time. The next page is asked for when the list is
 * scrolled to its end; an empty page ends the paging. The empty hint shows while the list has no
 * rows.
 */
public class WithdrawRecordActivity extends BaseCompatActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_record)
    ListView lvRecord;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private ArrayAdapter<String> adapter;
    private TextView tvMore;
    /**
     * Last page loaded; 0 before the first success, so the first request asks for page 1.
     */
    private int page = 0;
    private boolean loading, hasMore = true;
    private Disposable recordSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("提现记录");
        // The footer is added as not selectable, so it can't be clicked like a record row.
        tvMore = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, lvRecord, false);
        lvRecord.addFooterView(tvMore, null, false);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        lvRecord.setAdapter(adapter);
        lvRecord.setEmptyView(tvEmpty);
        lvRecord.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: 20 rows plus the footer give 21 items; with items 12 to 20 on screen,
                // 12 + 9 = 21 reaches the end and the next page loads. The empty check stops
                // layout-time scroll callbacks from loading again before the first page has
                // arrived.
                if (hasMore && !loading && !adapter.isEmpty() && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    loadPage();
                }
            }
        });
        tvEmpty.setText("加载中...");
        loadPage();
    }

    /**
     * Asks for the page after the last one shown. State and account type are left out, so every
     * record is listed.
     */
    private void loadPage() {
        loading = true;
        tvMore.setText("加载中...");
        // State and account type are sent as null; page + 1 is the page after the last one loaded.
        recordSubscription = RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getWithdrawalRecords(null, page + 1, null).compose(ResultTransformer.transformer())
                .subscribe(new Consumer<HttpResult<WithdrawRecordListBean>>() {
                    @Override
                    public void accept(HttpResult<WithdrawRecordListBean> result) {
                        loading = false;
                        // Only pages that came back are counted, so the next request follows the
                        // last page actually shown.
                        page++;
                        WithdrawRecordListBean data = result.getData();
                        List<WithdrawRecordListBean.ListBean> list = data == null ? null : data.mList;
                        if (list == null || list.isEmpty()) {
                            hasMore = false;
                            tvMore.setText("没有更多了");
                            // The empty hint shows only while the adapter has no rows, so this
                            // text matters only when the first page is empty.
                            tvEmpty.setText("暂无提现记录");
                            return;
                        }
                        for (WithdrawRecordListBean.ListBean item : list) {
                            adapter.add(item.mMoney + "元  " + item.mStateText + "\n" + item.mCreateTime);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // No retry on scrolling after a failure; the screen shows why it stopped.
                        loading = false;
                        hasMore = false;
                        String message = throwable instanceof ApiErrors.ApiErrorException
                                ? ((ApiErrors.ApiErrorException) throwable).message : "加载失败，请检查网络";
                        tvMore.setText(message);
                        tvEmpty.setText(message);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposes the latest request so its callbacks don't update the views after the screen is
        // destroyed.
        recordSubscription.dispose();
        super.onDestroy();
    }
}
