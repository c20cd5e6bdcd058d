/*
 * Shared base of screens built on the fragmentation library's SupportActivity. It registers the
 * screen, starts the stack helper, inflates and binds the layout, then hands over to initView. It
 * also owns one reusable wait dialog and the back-arrow handler. onDestroy hides the dialog, stops
 * the helper and unregisters the screen, undoing onCreate's setup.
 */
package com.lanvatra.beikezhuan.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.lanvatra.kuaifenxiang.R;

import me.yokeyword.fragmentation.SupportActivity;

import unnamed.ActivityManager;
import unnamed.DialogUtil;
import unnamed.FragmentStackHelper;
import unnamed.SpUtils;
import unnamed.ToastUtils;

/**
 * Base of every screen. onCreate sets the layout from getLayoutId(), binds the views and then
 * calls initView, so subclasses can use their bound fields there. Each screen is kept in
 * ActivityManager from onCreate until onDestroy. The "stack_view_mode" setting turns on the
 * fragment-stack debug view: 0 off, 1 opens it on a shake, 2 from a floating button.
 */
public abstract class BaseCompatActivity extends SupportActivity {
    /**
     * Created lazily by the first showWaitDialog call and reused for every later call; it stays
     * null until then.
     */
    private ProgressDialog waitDialog;
    private FragmentStackHelper stackHelper;
    /**
     * Read once in onCreate and used again in onPostCreate, so a change to the setting takes
     * effect only on the next screen created.
     */
    private int stackViewMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        stackViewMode = SpUtils.getInt(this, "stack_view_mode");
        stackHelper = new FragmentStackHelper(this);
        stackHelper.start(stackViewMode);
        // The flag must be set before the content view is added. Layouts that use it keep their
        // content below the status bar with fitsSystemWindows.
        if (setStatusBar()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(getLayoutId());
        // ButterKnife looks the views up in the layout just set, so binding must come after
        // setContentView and before initView.
        ButterKnife.bind(this);
        initView(savedInstanceState);
    }

    /**
     * The floating button goes on top of the content, so it is added once the content is set.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        stackHelper.showFloatingButton(stackViewMode);
    }

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    /**
     * Return true to draw the screen under a translucent status bar.
     */
    public boolean setStatusBar() {
        return false;
    }

    /**
     * The back arrow of the title bar, on the screens whose layout has one.
     */
    @Optional
    @OnClick(R.id.tv_back)
    void onBack() {
        finish();
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Shows a modal wait dialog with the given message. A second call while it is showing only
     * changes the message.
     */
    public void showWaitDialog(String msg) {
        if (waitDialog == null) {
            // Built once with the dialog style. Both cancel flags are off, so back presses and
            // outside taps cannot close it; only hideWaitDialog does.
            waitDialog = new ProgressDialog(this, R.style.BDAlertDialog);
            waitDialog.setCancelable(false);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.setMessage(msg);
        DialogUtil.show(waitDialog);
    }

    public void hideWaitDialog() {
        // Does nothing when the dialog was never created or is already hidden, so onDestroy can
        // call it unconditionally.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing here would leak its window.
        hideWaitDialog();
        // Stopped before the screen leaves ActivityManager, matching the start in onCreate.
        stackHelper.stop();
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
