package com.lanvatra.beikezhuan.ui.activity;

import android.os.Bundle;

import com.lanvatra.kuaifenxiang.R;

/**
 * Login screen. MainActivity opens it, and finishes itself, when no login token is stored.
 */
public class WXLoginDialogActivity extends BaseCompatActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_login_dialog;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }
}
