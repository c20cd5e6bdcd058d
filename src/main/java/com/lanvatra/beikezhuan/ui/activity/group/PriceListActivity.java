/*
 * Shows the group-buy prices as text rows, one per price, built from its title, two spaces, "¥"
 * and the price. initView sets the screen title and attaches the presenter before handing on to
 * the base initView. onRefresh asks the presenter for the list, and the answer comes back through
 * showPriceList.
 */
package com.lanvatra.beikezhuan.ui.activity.group;

import android.os.Bundle;

import com.lanvatra.beikezhuan.presenter.bean.PriceListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.PriceListPresenter;
import unnamed.PriceListView;

/**
 * The group-buy prices.
 */
public class PriceListActivity extends GroupBaseActivity implements PriceListView {
    private PriceListPresenter presenter;

    @Override
    public void initView(Bundle savedInstanceState) {
        setUp("拼团价格", false, null);
        presenter = PriceListPresenter.create();
        presenter.attachView(this);
        super.initView(savedInstanceState);
    }

    @Override
    protected void onRefresh() {
        presenter.loadPriceList();
    }

    @Override
    public void showPriceList(PriceListBean priceList, Boolean success) {
        // A null or false flag counts as failure, so only Boolean.TRUE reaches the rows; on
        // failure the rows already shown are left as they were.
        if (!Boolean.TRUE.equals(success)) {
            showState("价格加载失败");
            return;
        }
        List<String> rows = new ArrayList<>();
        // A null bean or a null list gives no rows, so the empty message below is shown.
        if (priceList != null && priceList.list != null) {
            for (PriceListBean.ListBean price : priceList.list) {
                // For example, title "A" and price "9.9" give "A  ¥9.9".
                rows.add(price.title + "  ¥" + price.price);
            }
        }
        showRows(rows, true);
        // Checked after the rows are handed on, so the empty message is the last thing set.
        if (rows.isEmpty()) {
            showState("暂无拼团价格");
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
