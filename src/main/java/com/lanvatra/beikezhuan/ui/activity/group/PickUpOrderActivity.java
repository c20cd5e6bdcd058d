/*
 * Picks group orders for pick-up using PickUpOrderPresenter, which loads pages by price type and
 * submits the choice. orders keeps every loaded order in row order, and takeIds keeps the ids the
 * user marked, as strings. On submit, every loaded order that isn't marked goes into the refund
 * list. Only orders on loaded pages are taken or refunded.
 */
package com.lanvatra.beikezhuan.ui.activity.group;

import android.os.Bundle;
import android.text.TextUtils;

import com.lanvatra.beikezhuan.presenter.bean.PickUpOrBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.PickUpOrderPresenter;
import unnamed.PickUpOrderView;

/**
 * The user's successful group orders of the price type the opener passes in "price_type". Tapping
 * an order marks it for pick-up; submitting takes the marked orders and refunds the others.
 */
public class PickUpOrderActivity extends GroupBaseActivity implements PickUpOrderView {
    private PickUpOrderPresenter presenter;
    private String priceType;
    private final List<PickUpOrBean.ListBean.DataBean> orders = new ArrayList<>();
    private final List<String> takeIds = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        setUp("提货", true, "提货");
        priceType = getIntent().getStringExtra("price_type");
        presenter = PickUpOrderPresenter.create();
        presenter.attachView(this);
        super.initView(savedInstanceState);
    }

    @Override
    protected void onRefresh() {
        presenter.refreshData(priceType);
    }

    @Override
    protected void onLoadMore() {
        presenter.loadMoreData(priceType);
    }

    @Override
    protected void onRowClick(int position) {
        String id = String.valueOf(orders.get(position).id);
        // Toggles the mark: remove returns true when the id was marked, which unmarks it;
        // otherwise the id is added. Tapping order 5, then 7, then 5 leaves "7" in the header.
        if (!takeIds.remove(id)) {
            takeIds.add(id);
        }
        tvHeader.setText("提货订单：" + TextUtils.join(",", takeIds));
    }

    @Override
    protected void onSubmit() {
        if (takeIds.isEmpty()) {
            showToast("请选择要提货的订单");
            return;
        }
        // Example: loaded orders 5, 7 and 9 with 7 marked submit "7" to take and "5,9" to refund.
        List<String> refundIds = new ArrayList<>();
        for (PickUpOrBean.ListBean.DataBean order : orders) {
            if (!takeIds.contains(String.valueOf(order.id))) {
                refundIds.add(String.valueOf(order.id));
            }
        }
        presenter.submitOrder(TextUtils.join(",", takeIds), TextUtils.join(",", refundIds));
    }

    /**
     * Called before every refreshed page, so the rows and marks start over.
     */
    @Override
    public void showEmpty() {
        orders.clear();
        takeIds.clear();
        adapter.clear();
        tvHeader.setText("");
    }

    @Override
    public void appendOrders(List<PickUpOrBean.ListBean.DataBean> items, boolean isRefresh) {
        orders.addAll(items);
        List<String> rows = new ArrayList<>();
        for (PickUpOrBean.ListBean.DataBean order : items) {
            rows.add("订单" + order.id + "  " + order.goodsName + "  ¥" + order.price);
        }
        // isRefresh is not used here; rows are appended even for a refreshed page.
        showRows(rows, false);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        finishRefresh(refreshing);
    }

    @Override
    public void showPickUpResult(Boolean success, String message) {
        // On success the message is shown as the total amount after ¥.
        showState(success ? "提货成功，合计 ¥" + message : "提货失败，请重试");
    }

    @Override
    public void showNoData() {
        showState("暂无可提货的订单");
    }

    @Override
    public boolean shouldReportError() {
        return isActive();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
