/*
 * Lists the tasks with their rewards on one page. Refresh asks the presenter again. A result fills
 * the rows through showTaskInfo, while no data and a failed request both come through
 * setEmptyState, which clears the rows.
 */
package com.lanvatra.beikezhuan.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import com.lanvatra.beikezhuan.presenter.bean.TaskInfoBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.TaskInfoPresenter;
import unnamed.TaskInfoView;

/**
 * 任务中心：the tasks and their rewards.
 */
public class TaskInfoActivity extends EarningsActivity implements TaskInfoView {
    private TaskInfoPresenter presenter;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("任务中心");
        btnMore.setVisibility(View.GONE);
        presenter = TaskInfoPresenter.create();
        presenter.attachView(this);
        onRefresh();
    }

    @Override
    void onRefresh() {
        presenter.loadTaskInfo();
    }

    @Override
    public void showTaskInfo(TaskInfoBean taskInfo) {
        List<String> rows = new ArrayList<>();
        // A null list gives no rows, and unlike setEmptyState no text is shown then.
        if (taskInfo.mList != null) {
            for (TaskInfoBean.ListBean task : taskInfo.mList) {
                // For example, title "A" and reward 10 give "A  奖励10".
                rows.add(task.mTitle + "  奖励" + task.mReward);
            }
        }
        // Replaces the rows and clears the state line.
        showRows(rows, false);
    }

    /**
     * isLoadEmpty is true when the server sent no data and false when the request failed.
     */
    @Override
    public void setEmptyState(boolean isLoadEmpty) {
        // Cleared so that old tasks do not stay under the message.
        adapter.clear();
        showState(isLoadEmpty ? "暂无任务" : "任务加载失败");
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
