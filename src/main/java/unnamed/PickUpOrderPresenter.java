/*
 * Drives paged loading of pick-up orders and a submit call that takes two list strings, and
 * reports each outcome to the view. refreshData and loadMoreData both go through loadPage, which
 * requests the current page. The page counter advances only when a response carries a non-empty
 * list. Each subscription is added to disposableManager. The callbacks check view again because it
 * can be null by the time a response arrives.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.PickUpOrBean;
import com.lanvatra.beikezhuan.presenter.bean.submitOrderBean;

import java.util.List;

import io.reactivex.functions.Consumer;

public class PickUpOrderPresenter extends BaseOrderPresenter {
    /**
     * Next page to request, starting at 1. A refresh resets it to 1, and a successful non-empty
     * page adds one. Empty pages and errors leave it alone, so a retry or a later load-more asks
     * for the same page again. Example: a refresh returns items and page goes from 1 to 2, so the
     * next load-more asks for page 2.
     */
    public int page = 1;

    /**
     * Resets page first so the refresh always asks for page 1, and passes isRefresh as true so
     * loadPage reports through the refresh callbacks.
     */
    @Override
    public void refreshData(String priceType) {
        if (api == null) return;
        page = 1;
        loadPage(true, priceType);
    }

    /**
     * Keeps the current page, which the last non-empty response has already moved past, and
     * reports through the load-more callbacks.
     */
    @Override
    public void loadMoreData(String priceType) {
        if (api == null) return;
        loadPage(false, priceType);
    }

    /**
     * Shows the wait dialog, then on success closes it and passes totalAmount from the response
     * data to showPickUpResult(true, ...) before showing the server message. On failure it closes
     * the dialog and reports false. The error is logged whether or not a view is still attached.
     */
    @Override
    public void submitOrder(String takeList, String refundList) {
        if (view == null || api == null) return;
        view.showWaitDialog("正在兑换...");
        disposableManager.add(
                api.submitOrder(takeList, refundList)
                        .subscribe(new Consumer<HttpResult<submitOrderBean>>() {
                            @Override
                            public void accept(HttpResult<submitOrderBean> result) throws Exception {
                                if (view != null) {
                                    view.hideWaitDialog();
                                    String data = result.getData().totalAmount;
                                    view.showPickUpResult(true, data);
                                    ToastUtils.show(result.getMessage());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (view != null) {
                                    view.hideWaitDialog();
                                    view.showPickUpResult(false, "");
                                }
                                ErrorLogger.log(e);
                            }
                        })
        );

    }

    /**
     * This requires an attached view. Both callers check api for null first.
     */
    public final void loadPage(final boolean isRefresh, String priceType) {
        // page is read when the request is built and changes only inside the success callback.
        if (view == null) return;
        disposableManager.add(
                api
                        .getPickUpOrders(priceType, page)
                        .subscribe(new Consumer<HttpResult<PickUpOrBean>>() {
                            @Override
                            public void accept(HttpResult<PickUpOrBean> result) throws Exception {
                                if (view == null) {
                                    return;
                                }
                                // On every refresh response, showEmpty is called before the data
                                // is examined; the items are then appended or the no-data state is
                                // shown.
                                view.hideLoading();
                                if (isRefresh) {
                                    view.showEmpty();
                                }
                                PickUpOrBean data = result.getData();
                                // data, data.list and data.list.data must all be non-null and the
                                // list non-empty to count as a page; any missing link is handled
                                // like an empty list.
                                if (data != null && data.list != null && data.list.data != null && !data.list.data.isEmpty()) {
                                    List<PickUpOrBean.ListBean.DataBean> items = data.list.data;
                                    ++page;
                                    view.appendOrders(items, isRefresh);
                                    if (isRefresh) {
                                        view.setRefreshing(true);
                                    }
                                } else {
                                    // An empty refresh shows no data and an empty load-more shows
                                    // no more data; page is unchanged either way.
                                    if (isRefresh) {
                                        view.showNoData();
                                    } else {
                                        view.showNoMoreData();
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (view != null) {
                                    view.hideLoading();
                                    // Whether to log is left to the view through
                                    // shouldReportError, unlike submitOrder, which always logs.
                                    if (view.shouldReportError()) {
                                        ErrorLogger.log(throwable);
                                    }
                                    // A failed refresh shows the network error and turns the
                                    // refresh indicator off; a failed load-more calls
                                    // showLoadMoreError instead.
                                    if (isRefresh) {
                                        view.showNetworkError();
                                        view.setRefreshing(false);
                                    } else {
                                        view.showLoadMoreError();
                                    }
                                }
                            }
                        })
        );
    }

    @Override
    public void destroy() {
    }

    /**
     * Returns a new presenter on each call, with page at 1.
     */
    @NonNull
    public static PickUpOrderPresenter create() {
        return new PickUpOrderPresenter();
    }

    @Override
    public OrderApi createApi() {
        return OrderApiImpl.create();
    }
}
