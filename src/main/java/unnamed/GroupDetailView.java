/*
 * Receives the result of ItemPresenter's group detail load: the detail on success, or a call with
 * no arguments on error.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.GroupDetailBean;

/**
 * 红包群详情的view
 */
public interface GroupDetailView extends BaseView {
    /**
     * groupDetail may be null when the server sent no data.
     */
    void showGroupDetail(GroupDetailBean groupDetail);

    void showGroupDetailError();
}
