/*
 * View callbacks for showing task info and toggling an empty state.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.TaskInfoBean;

public interface TaskInfoView extends BaseView {
    void showTaskInfo(TaskInfoBean taskInfo);

    void setEmptyState(boolean isLoadEmpty);
}
