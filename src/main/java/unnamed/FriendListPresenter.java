/*
 * Pages through the friend list. refresh resets pageIndex to 1 and loadMore keeps it; both then
 * call requestFriends, which fetches that page and moves the view between list, empty, end-of-data
 * and error states. pageIndex advances only when a page with friends arrives, so a failed or empty
 * load asks for the same page next time.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.FriendInfo;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.functions.Consumer;

public class FriendListPresenter extends ListPresenter {
    /**
     * Holds the page to request next: it starts at 1 and, after pages 1 and 2 return friends,
     * holds 3.
     */
    public int pageIndex = 1;

    @NonNull
    public static FriendListPresenter newInstance() {
        return new FriendListPresenter();
    }

    @Override
    public FriendListModel createModel() {
        return FriendRepository2.create();
    }

    @Override
    public void refresh() {
        if (model == null){
            return;
        }

        pageIndex = 1;
        requestFriends(true);
    }

    @Override
    public void loadMore() {
        if (model == null){
            return;
        }

        requestFriends(false);
    }


    public final void requestFriends(final boolean isRefresh) {
        if (view == null) {
            return;
        }

        disposables.add(model.getFriendInfo(pageIndex)
                .subscribe(new Consumer<HttpResult<FriendInfo>>() {
                    @Override
                    public void accept(HttpResult<FriendInfo> result) throws Exception {
                        view.hideLoading();
                        if (isRefresh) {
                            view.finishRefresh();
                        }
                        // Any friends on the page count as success, and the total from the
                        // response goes to the view along with the items.
                        if (result.getData().mList.mData.size()>0) {
                            pageIndex++;
                            view.showFriendList(result.getData().mList.mData,isRefresh,result.getData().mList.mTotal);
                            if (isRefresh){
                                view.setLoadMoreEnabled(true);
                            }
                        } else if (isRefresh){
                            view.showEmptyView();
                            view.setLoadMoreEnabled(false);
                        }
                        else{
                            view.showNoMoreData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view != null) {
                            view.hideLoading();
                            // Logging is skipped while the view is hidden, but the error state
                            // below is still set.
                            if (view.isViewVisible()) {
                                ErrorLogger.log(throwable);
                            }
                            if (isRefresh){
                                view.showNetworkError();
                                view.setLoadMoreEnabled(false);
                            }
                            else{
                                view.showLoadMoreError();
                            }
                        }
                    }
                })
        );
    }

    @Override
    public void release() {

    }
}
