/*
 * Screen contract for the paged income and expense records. It takes rows, the empty state and the
 * refresh controls, and decides through isDebug whether errors are logged.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.IncomAndExpenditureBean;

import java.util.List;

/**
 * 收支明细的view
 */
public interface IncomeView extends BaseListView<List<IncomAndExpenditureBean.DataBean>> {
    /**
     * isRefresh true replaces the shown list, false appends to it.
     */
    void showRecords(List<IncomAndExpenditureBean.DataBean> records, boolean isRefresh);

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
