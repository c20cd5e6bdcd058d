/*
 * Screen contract for the paged disciple list that ListPresenter drives through refresh and
 * loadMore. It receives rows with the reported total, the empty state, the end of a refresh and
 * the load-more switch.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.FriendInfo;

import java.util.List;

/**
 * 徒弟列表的view
 */
public interface FriendListView2 extends BaseListView<List<FriendInfo.ListBean.DataBean>> {
    /**
     * isRefresh true replaces the shown list, false appends to it. total is the number of
     * disciples the server reports.
     */
    void showFriendList(List<FriendInfo.ListBean.DataBean> friends, boolean isRefresh, String total);

    void finishRefresh();

    void showEmptyView();

    void setLoadMoreEnabled(boolean enabled);

    /**
     * Errors are only logged while the list is visible.
     */
    boolean isViewVisible();
}
