/*
 * Loads paged income and expenditure records filtered by a type string. refresh resets pageIndex
 * to 1 and loadMore keeps it, and both call fetchIncomeRecords, which queries the model for the
 * current page and updates the view. The page counter is this class's own public field and moves
 * forward only after a non-empty page. Each subscription is registered with disposableManager.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.IncomAndExpenditureBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class IncomeRecordPresenter extends PagingPresenter<IncomeView> {
    /**
     * The next page to request. It starts at 1 and refresh sets it back to 1.
     */
    public int pageIndex = 1;

    public IncomeRecordPresenter() {
    }

    @NonNull
    public static IncomeRecordPresenter create() {
        return new IncomeRecordPresenter();
    }

    @Override
    public void detachView() {

    }

    @Override
    public void refresh(String type) {
        if (model == null) {
            return;
        }
        pageIndex = 1;
        fetchIncomeRecords(true,type);
    }

    @Override
    public void loadMore(String type) {
        if (model == null) {
            return;
        }
        fetchIncomeRecords(false,type);
    }

    public final void fetchIncomeRecords(boolean isRefresh, String type) {
        if (view == null) {
            return;
        }
        Disposable disposable = model.getIncomeRecords(type,pageIndex).subscribe(new Consumer<HttpResult<IncomAndExpenditureBean>>() {
            @Override
            public void accept(HttpResult<IncomAndExpenditureBean> result) throws Exception {
                // The view may detach while the request is running, so both callbacks check it
                // before using it.
                if (view == null) {
                    return;
                }
                view.hideLoading();
                if (isRefresh) {
                    view.hideRefreshing();
                }
                IncomAndExpenditureBean data = result.getData();
                // A null body, a null list and an empty list all count as no data. A refresh then
                // shows the empty view, a load-more shows no more data, and pageIndex stays the
                // same.
                if (data == null || data.mData == null || data.mData.isEmpty()) {
                    if (isRefresh) {
                        view.showEmptyView();
                    } else {
                        view.showNoMoreData();
                    }
                    return;
                }

                // Advanced only after data arrives: when page 3 loads, the counter moves to 4 for
                // the next loadMore.
                pageIndex++;
                view.showRecords( data.mData,isRefresh);
                if (isRefresh) {
                    view.showRefreshing(true);
                }

            }
        }, new Consumer<Throwable>() {

            @Override
            public void accept(Throwable e) throws Exception {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                if (view.isDebug()) {
                    ErrorLogger.log(e);
                }
                // A failed refresh shows the error screen and calls showRefreshing(false). A
                // failed load-more shows only the load-more error.
                if (isRefresh) {
                    view.showNetworkError();
                    view.showRefreshing(false);
                } else {
                    view.showLoadMoreError();
                }

            }
        });
        disposableManager.add(disposable);
    }

    @Override
    public IncomeModel createModel() {
        return IncomeRepository.create();
    }
}
