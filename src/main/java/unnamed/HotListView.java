/*
 * Screen contract for the paged hot word chart. It takes rows, the empty state and the refresh
 * controls, and decides through isDebug whether errors are logged.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HotListBean;

import java.util.List;

/**
 *文件描述：热词榜view
 */
public interface HotListView extends BaseListView<List<HotListBean.ListBean.DataBean>> {
    /**
     * isRefresh true replaces the shown list, false appends to it.
     */
    void showHotItems(List<HotListBean.ListBean.DataBean> items, boolean isRefresh);

    /**
     * Called when there are no items to show instead of the list.
     */
    void showEmptyView();

    /**
     * Turns refreshing on or off; hideRefreshing only ends the running indicator.
     */
    void showRefreshing(boolean isEnabled);

    void hideRefreshing();

    /**
     * Errors are only logged when this returns true.
     */
    boolean isDebug();
}
