/*
 * Fills a detail screen with a fixed title, plus the message title and body taken from the
 * starting intent's extras.
 */
package com.lanvatra.beikezhuan.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvatra.kuaifenxiang.R;

/**
 * Shows a plain text message. The "title" and "textContent" extras are shown as they are.
 */
public class TextMessageDetailActivity extends BaseCompatActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;
    @BindView(R.id.tv_message_content)
    TextView tvMessageContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_text_message_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("消息详情");
        // A missing extra gives null, which TextView shows as empty text.
        tvMessageTitle.setText(getIntent().getStringExtra("title"));
        tvMessageContent.setText(getIntent().getStringExtra("textContent"));
    }
}
