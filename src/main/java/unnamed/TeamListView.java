/*
 * Callbacks for the paged pond member list. The presenter delivers each page with its counts, ends
 * the refresh, toggles load-more, shows the empty state and checks whether the screen is in front.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.TeamListBean;

import java.util.List;

/**
 * 鱼塘成员列表的view
 */
public interface TeamListView extends BaseListView<List<TeamListBean.ListBean.DataBean>> {
    /**
     * isRefresh true replaces the shown members, false appends them. totals and newTotal are the
     * member counts the server sends with every page.
     */
    void showTeamList(List<TeamListBean.ListBean.DataBean> members, boolean isRefresh, String totals, String newTotal);

    void finishRefresh();

    void setLoadMoreEnabled(boolean enabled);

    void showEmptyView();

    /**
     * Whether the screen is still in front, so errors are only logged while it is.
     */
    boolean isViewVisible();
}
