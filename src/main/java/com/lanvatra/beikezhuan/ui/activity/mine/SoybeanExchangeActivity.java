/*
 * Lists the exchange items as rows of title and coins, and exchanges the item that is tapped. The
 * items list is kept in step with the adapter rows, so a tap's position indexes the item whose mId
 * goes to the presenter. Loading, exchanging and their failures each answer through their own
 * callback. Exchange answers close the wait dialog.
 */
package com.lanvatra.beikezhuan.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lanvatra.beikezhuan.presenter.bean.SoybeansExchangesBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.SoybeanExchangePresenter;
import unnamed.SoybeanExchangeView;

/**
 * 金币兑换：the exchange items; tapping one exchanges it.
 */
public class SoybeanExchangeActivity extends EarningsActivity implements SoybeanExchangeView {
    private SoybeanExchangePresenter presenter;
    /**
     * Starts empty and is replaced in showExchanges together with the rows; a row position only
     * matches an item while both come from the same answer.
     */
    private List<SoybeansExchangesBean.ListBean> items = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("金币兑换");
        btnMore.setVisibility(View.GONE);
        // The listener is set before the presenter exists, but rows, and so taps, appear only
        // after the presenter answers.
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showWaitDialog("正在兑换...");
                // For example, a tap on the second row sends items.get(1).mId.
                presenter.exchange(items.get(position).mId);
            }
        });
        presenter = SoybeanExchangePresenter.create();
        presenter.attachView(this);
        onRefresh();
    }

    @Override
    void onRefresh() {
        presenter.loadExchanges();
    }

    @Override
    public void showExchanges(SoybeansExchangesBean exchanges) {
        // A null list becomes an empty one, so the loop and any later tap see no items.
        items = exchanges.mList != null ? exchanges.mList : new ArrayList<>();
        List<String> rows = new ArrayList<>();
        for (SoybeansExchangesBean.ListBean item : items) {
            rows.add(item.mTitle + "  " + item.mCoin);
        }
        // Replaces all rows, so row positions match the items from index 0.
        showRows(rows, false);
        if (rows.isEmpty()) {
            showState("暂无可兑换项目");
        }
    }

    @Override
    public void onLoadExchangesFailed() {
        showState("兑换列表加载失败");
    }

    @Override
    public void onExchangeSuccess() {
        hideWaitDialog();
        // The list is not reloaded after an exchange.
        showState("兑换成功");
    }

    @Override
    public void onExchangeFailed() {
        hideWaitDialog();
        showState("兑换失败");
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
