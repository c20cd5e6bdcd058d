package com.lanvatra.beikezhuan.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvatra.kuaifenxiang.R;

/**
 * Detail page of one news item. Videos are news items too; the "isVideo" extra tells them apart.
 */
public class NewsDetailActivity extends BaseCompatActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    // The item to show, from the "newsId" extra.
    private int newsId;
    private boolean isVideo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        newsId = getIntent().getIntExtra("newsId", 0);
        isVideo = getIntent().getBooleanExtra("isVideo", false);
        tvTitle.setText(isVideo ? "视频详情" : "资讯详情");
    }

    @OnClick(R.id.tv_back)
    void onBack() {
        finish();
    }
}
