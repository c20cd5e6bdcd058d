/*
 * Drives a paged hot-word list for one keyword. refresh resets the page counter to 1 and loadMore
 * keeps it; both call fetchHotList, which asks the model for the current page and reports the
 * result to the view. pageIndex advances only when a page comes back non-empty, so an empty or
 * failed load asks for the same page again next time. Each subscription is added to
 * disposableManager.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HotListBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 *文件描述：热词榜presenter
 */
public class HotListPresenter extends RefreshPresenter<HotListView> {

    @NonNull
    public static HotListPresenter create() {
        return new HotListPresenter();
    }

    @Override
    public void refresh(Object... args) {
        // Both refresh and loadMore expect the keyword String as args[0].
        if (model == null) {
            return;
        }
        // Reset before fetching so that a refresh always asks for page 1.
        pageIndex = 1;
        fetchHotList((String)args[0], true);
    }

    @Override
    public void loadMore(Object... args) {
        if (model == null) {
            return;
        }
        fetchHotList((String)args[0], false);
    }

    @Override
    public void detachView() {

    }

    public final void fetchHotList(String keyword, boolean isRefresh){
        if (view == null) {
            return;
        }
        Disposable disposable = model.getHotList(keyword, pageIndex).subscribe(new Consumer<HttpResult<HotListBean>>() {
            @Override
            public void accept(HttpResult<HotListBean> result) throws Exception {
                view.hideLoading();
                if (isRefresh){
                    view.hideRefreshing();
                }
                // A non-empty page, for example page 1 with 20 items, moves pageIndex to 2, shows
                // the items and, on refresh, calls showRefreshing(true). An empty refresh shows
                // the empty view with showRefreshing(false), and an empty load-more shows no more
                // data.
                if (result.getData().getList().getData().size()>0) {
                    pageIndex++;
                    view.showHotItems(result.getData().getList().getData(), isRefresh);
                    if (isRefresh){
                        view.showRefreshing(true);
                    }
                } else{
                    if (isRefresh){
                        view.showEmptyView();
                        view.showRefreshing(false);
                    }else {
                        view.showNoMoreData();
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // The view is checked again here because it can be gone by the time the request
                // fails.
                if(view==null) {
                    return;
                }
                view.hideLoading();
                if(view.isDebug()){
                    ErrorLogger.log(e);
                }
                // A failed refresh shows the network error screen. A failed load-more shows only
                // the load-more error and keeps the list.
                if (isRefresh) {
                    view.showNetworkError();
                } else {
                    view.showLoadMoreError();
                }            }
        });
        disposableManager.add(disposable);
    }
    @Override
    public HotListModel createModel() {
        return HotListRepository.create();
    }
}
