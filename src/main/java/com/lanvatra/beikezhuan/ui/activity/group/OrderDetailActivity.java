/*
 * Shows an order's detail and the user's default address using AddressPresenter2, which runs both
 * requests from one refresh and reports each result separately. The order goes to the header line
 * and the address to the state line, so neither result overwrites the other.
 */
package com.lanvatra.beikezhuan.ui.activity.group;

import android.os.Bundle;
import android.text.TextUtils;

import com.lanvatra.beikezhuan.presenter.bean.DefaultAddress;
import com.lanvatra.beikezhuan.presenter.bean.OrderDetailBean;

import unnamed.AddressPresenter2;
import unnamed.OrderDetailView;

/**
 * A group order's detail, for the order id the opener passes in "id", with the user's default
 * delivery address under it.
 */
public class OrderDetailActivity extends GroupBaseActivity implements OrderDetailView {
    private AddressPresenter2 presenter;
    private String orderId;

    @Override
    public void initView(Bundle savedInstanceState) {
        setUp("订单详情", false, null);
        orderId = getIntent().getStringExtra("id");
        presenter = AddressPresenter2.newInstance();
        presenter.attachView(this);
        super.initView(savedInstanceState);
    }

    @Override
    protected void onRefresh() {
        // Without an id, neither request is sent, not even the address.
        if (TextUtils.isEmpty(orderId)) {
            showState("缺少订单号");
            return;
        }
        presenter.loadOrderDetail(orderId);
        presenter.loadDefaultAddress();
    }

    @Override
    public void showOrderDetail(OrderDetailBean detail, boolean success) {
        // The header isn't a state message, so the loading bar is ended here explicitly.
        hideLoading();
        tvHeader.setText(success && detail != null
                ? "订单号：" + detail.orderSn + "\n" + detail.goodsName + "  ¥" + detail.price
                : "订单详情加载失败");
    }

    @Override
    public void showDefaultAddress(DefaultAddress address, boolean success) {
        if (!success) {
            showState("默认地址加载失败");
        } else if (address == null) {
            showState("暂无默认地址，请先添加收货地址");
        } else {
            // Uses the same name, mobile and address layout as the address list screen.
            showState("收货地址：" + GroupAddressActivity.format(address));
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
