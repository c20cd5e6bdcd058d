/*
 * Shows one web page in a tab. newInstance packs the title, URL and toolbar flag into the
 * arguments, and onViewCreated reads them back to set the title, turn on JavaScript and DOM
 * storage, and load the URL. The WebView is destroyed with the view, before the bindings are
 * released.
 */
package com.lanvatra.beikezhuan.ui.fragment.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvatra.kuaifenxiang.R;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * A tab that shows one web page. The title is shown only when showToolbar is true.
 */
public class SimpleWebFragment extends SupportFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;
    private Unbinder unbinder;

    /**
     * The values go into the arguments so they survive the system recreating the fragment, which
     * plain fields would not. onViewCreated reads the arguments without a null check, so instances
     * must be made here.
     */
    public static SimpleWebFragment newInstance(String title, String url, boolean showToolbar) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        args.putBoolean("showToolbar", showToolbar);
        SimpleWebFragment fragment = new SimpleWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simple_web, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // When the flag is false, the title view keeps whatever visibility the layout gives it;
        // this code never changes it.
        if (args.getBoolean("showToolbar")) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(args.getString("title"));
        }

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // DOM storage lets the page use window.localStorage and sessionStorage.
        settings.setDomStorageEnabled(true);
        // Links open inside the tab instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(args.getString("url"));
    }

    @Override
    public void onDestroyView() {
        // destroy runs before super and unbind, while webView still refers to the bound view.
        webView.destroy();
        super.onDestroyView();
        unbinder.unbind();
    }
}
