/*
 * Runs mobile-number login, registration and WeChat binding through three presenters, which call
 * back into this activity through the view interfaces it implements. A click reads the mobile and
 * code fields and hands them to one presenter. Results come back as toasts, button states and text
 * in the result line. A 60-second timer drives the code button: it starts on a request and resets
 * when it runs out or when the presenter calls resetCodeButton. Presenters are attached in
 * initView and detached in onDestroy, after the timer is cancelled.
 */
package com.lanvatra.beikezhuan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvatra.kuaifenxiang.R;

import unnamed.LoginPresenter;
import unnamed.LoginPresenter2;
import unnamed.LoginView;
import unnamed.ToggleView;
import unnamed.WxBindPresenter;
import unnamed.WxBindView;

/**
 * Login screen. MainActivity opens it, and finishes itself, when no login token is stored.
 * The user logs in with a mobile number and SMS code; a finished login has stored the token and
 * opens MainActivity. The same screen registers with an invite code and binds WeChat to a mobile
 * number. WeChat's own sign-in is outside the app: the auth code it returns is given to this
 * screen as the "wx_code" extra, which fetches the WeChat login info and offers the bind action.
 */
public class WXLoginDialogActivity extends BaseCompatActivity implements LoginView, WxBindView, ToggleView {
    public static final String EXTRA_WX_CODE = "wx_code";

    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_invite_code)
    EditText etInviteCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.btn_bind_wechat)
    Button btnBindWechat;
    @BindView(R.id.tv_login_result)
    TextView tvLoginResult;

    /**
     * Sends the login SMS code and performs the login.
     */
    private final LoginPresenter2 loginPresenter = LoginPresenter2.create();
    /**
     * Handles the registration code and registration, and binds the WeChat code to a mobile
     * number.
     */
    private final LoginPresenter registerPresenter = LoginPresenter.newInstance();
    /**
     * Used only when a WeChat code arrived, to fetch that account's login info.
     */
    private final WxBindPresenter wxBindPresenter = WxBindPresenter.create();
    /**
     * Null or empty when the screen opened without the extra; the bind button then stays hidden.
     */
    private String wxCode;

    /**
     * Counts down on the code button after a code is requested; a failed request stops it early.
     */
    private final CountDownTimer codeTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, rounded down: 59,999 ms left shows "59秒后重发".
            btnGetCode.setText(millisUntilFinished / 1000 + "秒后重发");
        }

        @Override
        public void onFinish() {
            resetCodeButton("");
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_login_dialog;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        loginPresenter.attachView(this);
        registerPresenter.attachView(this);
        wxBindPresenter.attachView(this);
        // The fetch starts at once, so onGetUserInfoSuccess or onGetUserInfoFailed fills the
        // result line soon after the screen opens.
        wxCode = getIntent().getStringExtra(EXTRA_WX_CODE);
        if (!TextUtils.isEmpty(wxCode)) {
            btnBindWechat.setVisibility(View.VISIBLE);
            wxBindPresenter.fetchWxLoginInfo(wxCode, "");
        }
    }

    /**
     * Every action needs the mobile number; with the field empty a toast asks for it and nothing
     * is sent.
     */
    @OnClick({R.id.btn_get_code, R.id.btn_login, R.id.btn_register_code, R.id.btn_register, R.id.btn_bind_wechat})
    void onActionClick(View v) {
        String mobile = etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号");
            return;
        }
        // The code is passed on even when empty; only the mobile number is checked here.
        String code = etCode.getText().toString().trim();
        switch (v.getId()) {
            case R.id.btn_get_code:
                // Disabling the button before the request stops a second tap from sending another
                // code while the countdown runs.
                btnGetCode.setEnabled(false);
                codeTimer.start();
                loginPresenter.requestCode(mobile);
                break;
            case R.id.btn_login:
                // The button stays off until the presenter calls setLoginEnabled, or until the
                // login succeeds and this screen finishes.
                btnLogin.setEnabled(false);
                loginPresenter.login(mobile, code, "");
                break;
            case R.id.btn_register_code:
                registerPresenter.sendVerifyCode(mobile);
                break;
            case R.id.btn_register:
                registerPresenter.register(mobile, code, etInviteCode.getText().toString().trim());
                break;
            // Only the bind button reaches this branch, and it is visible only when wxCode is set.
            default:
                registerPresenter.wechatLogin(wxCode, mobile);
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void resetCodeButton(String text) {
        codeTimer.cancel();
        btnGetCode.setEnabled(true);
        // An empty text restores the default label; a non-empty one, such as a presenter message,
        // shows in its place.
        btnGetCode.setText(TextUtils.isEmpty(text) ? "获取验证码" : text);
    }

    /**
     * The user and the token are stored by now, so the main page opens logged in.
     */
    @Override
    public void showLoginSuccess(String message) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void setLoginEnabled(boolean enabled) {
        btnLogin.setEnabled(enabled);
    }

    @Override
    public void onGetUserInfoSuccess(int needBind, String unionId) {
        // needBind 1 asks for a mobile number to bind; any other value reports the account as
        // bound. The union id is appended in brackets when present.
        tvLoginResult.setText((needBind == 1 ? "请输入手机号绑定微信" : "微信已绑定")
                + (TextUtils.isEmpty(unionId) ? "" : " (" + unionId + ")"));
    }

    @Override
    public void onGetUserInfoFailed() {
        tvLoginResult.setText("获取微信信息失败");
    }

    @Override
    public void showRegisterResult(boolean success) {
        hideWaitDialog();
        tvLoginResult.setText(success ? "注册成功,请登录" : "注册失败");
    }

    /**
     * Success has shown the server's message.
     */
    @Override
    public void showCodeResult(boolean success) {
        if (!success) {
            tvLoginResult.setText("验证码发送失败");
        }
    }

    @Override
    public void showBindResult(boolean success, boolean bound, String uid) {
        hideWaitDialog();
        tvLoginResult.setText(!success ? "绑定失败" : bound ? "微信绑定成功" : "微信未绑定");
    }

    @Override
    protected void onDestroy() {
        // Cancelling first keeps onTick and onFinish from writing to the button after the screen
        // is gone.
        codeTimer.cancel();
        loginPresenter.detachView();
        registerPresenter.detachView();
        wxBindPresenter.detachView();
        super.onDestroy();
    }
}
