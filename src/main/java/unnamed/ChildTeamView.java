/*
 * Callbacks the child team presenter uses to fill, finish and paginate the team list, on top of
 * BaseListView's states.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.TeamListBean;

import java.util.List;

/**
 * 下级团队列表的view
 */
public interface ChildTeamView extends BaseListView<List<TeamListBean.ListBean.DataBean>> {
    /**
     * isRefresh true replaces the shown list, false appends to it. total is the team size the
     * server reports.
     */
    void showChildTeamList(List<TeamListBean.ListBean.DataBean> members, boolean isRefresh, String total);

    /**
     * Ends only the pull-to-refresh; the list content comes through showChildTeamList.
     */
    void finishRefresh();

    void showEmptyView();

    /**
     * Lets the presenter switch paging on or off as pages arrive.
     */
    void setLoadMoreEnabled(boolean enabled);

    /**
     * Errors are only logged while the list is visible.
     */
    boolean isViewVisible();
}
