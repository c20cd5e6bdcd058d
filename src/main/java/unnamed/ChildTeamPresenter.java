/*
 * Pages through the child team list. refresh restarts from page 1 and loadMore asks for the next
 * page; both go through requestChildTeam, which updates pageIndex and drives the view's list,
 * empty, end-of-data and error states. pageIndex is the one piece of state the calls share, and it
 * only advances after a page with items arrives.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.TeamListBean;

import io.reactivex.functions.Consumer;

public class ChildTeamPresenter extends ChildListBasePresenter {
    /**
     * Holds the next page to request: after a refresh that returns items it is 2, so the following
     * loadMore asks for page 2.
     */
    public int pageIndex = 1;

    @NonNull
    public static ChildTeamPresenter newInstance() {
        return new ChildTeamPresenter();
    }

    @Override
    public ChildTeamModel createModel() {
        return ChildTeamRepository.create();
    }

    @Override
    public void refresh() {
        if (model == null) return;
        pageIndex = 1;
        requestChildTeam(true);
    }

    @Override
    public void loadMore() {
        if (model == null) return;
        requestChildTeam(false);
    }

    public final void requestChildTeam(final boolean isRefresh) {
        if (view == null) return;

        disposables.add(model.getChildTeamList(pageIndex)
                .subscribe(new Consumer<HttpResult<TeamListBean>>() {
                    @Override
                    public void accept(HttpResult<TeamListBean> result) throws Exception {
                        view.hideLoading();
                        if (isRefresh) view.finishRefresh();

                        // A missing result, data, list or item list counts the same as an empty
                        // page.
                        if (result == null || result.getData() == null
                                || result.getData().mList == null || result.getData().mList.mData == null
                                || result.getData().mList.mData.isEmpty()) {
                            // An empty refresh shows the empty view and turns load-more off, while
                            // an empty later page only reports that there is no more data.
                            if (isRefresh) {
                                view.showEmptyView();
                                view.setLoadMoreEnabled(false);
                            }
                            else view.showNoMoreData();
                        }
                        else {
                            pageIndex++;
                            view.showChildTeamList(result.getData().mList.mData, isRefresh, result.getData().mList.mTotal);
                            if (isRefresh) view.setLoadMoreEnabled(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view != null) {
                            view.hideLoading();
                            // The error is logged only while the view is visible, but the error
                            // state is shown either way.
                            if (view.isViewVisible()) ErrorLogger.log(throwable);
                            if (isRefresh) {
                                view.showNetworkError();
                                view.setLoadMoreEnabled(false);
                            } else view.showLoadMoreError();
                        }
                    }
                })
        );
    }

    @Override
    public void release() {

    }
}
