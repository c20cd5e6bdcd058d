package com.lanvatra.beikezhuan.ui.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvatra.kuaifenxiang.R;

/**
 * The user's withdrawal records. The empty hint shows while the list has no rows.
 */
public class WithdrawRecordActivity extends BaseCompatActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_record)
    ListView lvRecord;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("提现记录");
        lvRecord.setEmptyView(tvEmpty);
    }

    @OnClick(R.id.tv_back)
    void onBack() {
        finish();
    }
}
