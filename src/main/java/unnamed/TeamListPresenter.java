/*
 * Pages through a team list filtered by a type string. refresh resets pageIndex to 1 and loadMore
 * keeps it; both call requestTeamList, which fetches that page of that type. The items go to the
 * view together with the list's total and new-total strings. pageIndex is one field for all types
 * and advances only when a page with items arrives.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.TeamListBean;

import java.util.List;

import io.reactivex.functions.Consumer;

public class TeamListPresenter extends TeamListBasePresenter {
    /**
     * After a refresh whose page has items this holds 2, and errors and empty pages leave it
     * unchanged.
     */
    public int pageIndex = 1;

    @NonNull
    public static TeamListPresenter newInstance() {
        return new TeamListPresenter();
    }

    @Override
    public TeamListContract createModel() {
        return TeamListRepository.create();
    }

    @Override
    public void refresh(String type) {
        if (model == null) return;
        pageIndex = 1;
        requestTeamList(true, type);
    }

    @Override
    public void loadMore(String type) {
        if (model == null) return;
        // Pass the same type as the refresh being continued, since pageIndex is shared across
        // types.
        requestTeamList(false, type);
    }

    public final void requestTeamList(final boolean isRefresh, String type) {
        if (view == null) return;
        disposables.add(model.getTeamList(type, pageIndex)
                .subscribe(new Consumer<HttpResult<TeamListBean>>() {
                    @Override
                    public void accept(HttpResult<TeamListBean> result) throws Exception {
                        // The view can be cleared while the request is in flight, so the callback
                        // stops if it is gone.
                        if (view == null) return;
                        view.hideLoading();
                        if (isRefresh) view.finishRefresh();
                        // This stays true unless data, list and a non-empty item list are all
                        // present, so a missing value at any level ends in the empty branch.
                        boolean isEmpty = true;
                        TeamListBean data = result.getData();
                        if (data != null) {
                            TeamListBean.ListBean list = data.mList;
                            if (list != null) {
                                List<TeamListBean.ListBean.DataBean> aData = list.mData;
                                String aTotals = list.mTotals;
                                String aNew_total = list.mNew_total;
                                if (aData != null && !aData.isEmpty()) {
                                    pageIndex++;
                                    isEmpty = false;
                                    view.showTeamList(aData, isRefresh, aTotals, aNew_total);
                                    if (isRefresh) view.setLoadMoreEnabled(true);
                                }
                            }
                        }
                        // An empty refresh shows the empty view but, unlike a failed refresh,
                        // leaves load-more as it was.
                        if (isEmpty) {
                            if (isRefresh)
                                view.showEmptyView();
                            else
                                view.showNoMoreData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view != null) {
                            view.hideLoading();
                            // The error is logged only when the view is visible, but the error
                            // state is set regardless.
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
