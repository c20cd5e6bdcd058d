package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.PickUpOrBean;

import java.util.List;

/**
 * List view of order items, with an empty state, refresh indicator and pick-up result message.
 */
public interface PickUpOrderView extends BaseListView<List<PickUpOrBean.ListBean.DataBean>> {
    void showEmpty();

    /**
     * Ends the refresh: true after one that brought orders, which keeps load-more on, false after
     * a failed one.
     */
    void setRefreshing(boolean refreshing);

    void showPickUpResult(Boolean success, String message);

    void appendOrders(List<PickUpOrBean.ListBean.DataBean> orders, boolean isRefresh);

    void showNoData();

    boolean shouldReportError();
}
