/*
 * start packs the title, url and toolbar flag into the intent. initView reads them back, shows or
 * hides the title bar, turns on JavaScript and DOM storage, and loads the url. Back steps through
 * the page history before closing the screen, and onDestroy releases the WebView.
 */
package com.lanvatra.beikezhuan.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvatra.kuaifenxiang.R;

/**
 * Shows one web page. The title bar is shown only when the caller asks for it.
 */
public class SimpleWebActivity extends BaseCompatActivity {
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Builds the launch intent; its extra keys must match the ones initView reads.
     */
    public static void start(Context context, String title, String url, boolean showToolbar) {
        Intent intent = new Intent(context, SimpleWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("showToolbar", showToolbar);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing showToolbar extra counts as true, so the bar shows by default.
        rlTitleBar.setVisibility(getIntent().getBooleanExtra("showToolbar", true) ? View.VISIBLE : View.GONE);
        // A null title leaves the text view empty.
        tvTitle.setText(getIntent().getStringExtra("title"));

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // DOM storage lets pages use localStorage, which a WebView keeps off by default.
        settings.setDomStorageEnabled(true);
        // Links open in this page instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Back goes back in the page history first and closes the screen only when there is none.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView's resources before the base class runs its own teardown.
        webView.destroy();
        super.onDestroy();
    }
}
