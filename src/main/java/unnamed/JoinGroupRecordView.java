/*
 * Screen contract for the paged joined-group records. It takes rows, the empty and network error
 * states, and the end, failure and refresh states of load-more.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.JoinGroupRecordFragmentBean;

import java.util.List;

/**
 * <p>描述：参团记录  V层</p>
 */
public interface JoinGroupRecordView extends BaseView {
    /**
     * isRefresh true replaces the shown records, false appends to them.
     */
    void showRecords(List<JoinGroupRecordFragmentBean.ListBean.DataBean> records, boolean isRefresh);

    void hideLoading();

    void showEmpty();

    /**
     * Ends the refresh: true after one that brought records, which keeps load-more on, false
     * after a failed one.
     */
    void setRefreshing(boolean isEnabled);

    /**
     * Called when a page brings no more records to append.
     */
    void showLoadMoreEnd();

    /**
     * Called when a load-more request fails, as opposed to a failed refresh.
     */
    void showLoadMoreFail();

    /**
     * Shown for a failed request, distinct from an empty result.
     */
    void showNetworkError();

    /**
     * Errors are only logged while the view is attached.
     */
    boolean isAttached();
}
