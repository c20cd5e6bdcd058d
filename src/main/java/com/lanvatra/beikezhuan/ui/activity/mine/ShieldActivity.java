/*
 * Shows whether the user's shield is on and offers a button that cancels it. The action button
 * opens a wait dialog and asks the presenter to cancel. On success the dialog closes, a toast
 * appears and the state is reloaded; dismissWaitDialog closes the dialog and shows the failure
 * text instead. Refresh only reloads the state.
 */
package com.lanvatra.beikezhuan.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import com.lanvatra.beikezhuan.presenter.bean.ShieldInfoBean;

import unnamed.ShieldPresenter;
import unnamed.ShieldView;

/**
 * 屏蔽设置：the user's shield state and a button that cancels the shield.
 */
public class ShieldActivity extends EarningsActivity implements ShieldView {
    private ShieldPresenter presenter;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("屏蔽设置");
        btnMore.setVisibility(View.GONE);
        // The action button is made visible and labelled here, because it carries the cancel
        // request.
        btnAction.setVisibility(View.VISIBLE);
        btnAction.setText("取消屏蔽");
        presenter = ShieldPresenter.newInstance();
        presenter.attachView(this);
        onRefresh();
    }

    @Override
    void onRefresh() {
        presenter.loadShieldInfo();
    }

    @Override
    void onAction() {
        showWaitDialog("正在取消屏蔽...");
        // The dialog opens first, so it is already up when an answer arrives.
        presenter.cancelShield(0);
    }

    @Override
    public void showShieldInfo(ShieldInfoBean shieldInfo) {
        // Only the value 1 counts as shielded; any other value shows as not shielded.
        tvSummary.setText(shieldInfo.mUserSwitch == 1 ? "屏蔽状态：已屏蔽" : "屏蔽状态：未屏蔽");
    }

    @Override
    public void onCancelShieldSuccess() {
        hideWaitDialog();
        showToast("已取消屏蔽");
        showState("");
        // Reloads so the summary shows the new state.
        presenter.loadShieldInfo();
    }

    @Override
    public void dismissWaitDialog() {
        hideWaitDialog();
        // Serves as the failure path, so it also sets the error text.
        showState("取消屏蔽失败");
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
