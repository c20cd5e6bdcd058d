/*
 * Pages through team members matching a search string, using TeamMemberRepository. refresh resets
 * pageIndex to 1 and loadMore keeps it; both call loadMembers, which requests the current page and
 * advances the index after a non-empty page. Each Disposable goes into the inherited disposables
 * container.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.TeamMemberInfo;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class TeamMemberPresenter extends BaseTeamPresenter {
    /**
     * Next page to fetch; starts at 1 and rises by one per non-empty page.
     */
    public int pageIndex = 1;

    @NonNull
    public static TeamMemberPresenter create() {
        return new TeamMemberPresenter();
    }

    @Override
    public TeamMemberApi createModel() {
        return TeamMemberRepository.create();
    }

    @Override
    public void release() {

    }

    @Override
    public void refresh(String searchPerson) {
        if (model == null) return;
        pageIndex = 1;
        loadMembers(true, searchPerson);
    }

    @Override
    public void loadMore(String searchPerson) {
        if (model == null) return;
        loadMembers(false, searchPerson);
    }

    /**
     * Uses model without checking it and relies on refresh and loadMore to have done so. The same
     * search string should be passed on later loadMore calls, since pageIndex is not tied to it.
     */
    public final void loadMembers(final boolean isRefresh, String searchPerson) {
        if (view == null) return;
        Disposable disposable = model.getTeamMember(searchPerson, pageIndex)
                .subscribe(new Consumer<HttpResult<TeamMemberInfo>>() {
                               @Override
                               public void accept(HttpResult<TeamMemberInfo> result) throws Exception {

                                   // Logged before the view check, so the response appears in the
                                   // log even after the view detaches.
                                   Logger.d("get data success:" + result.toString());
                                   if (view == null) return;
                                   view.hideLoading();
                                   if (isRefresh)
                                       view.finishRefresh();
                                   // Assumes getData, mList and mData are non-null. If one is
                                   // null, the exception thrown here reaches the error consumer
                                   // below, because RxJava routes onNext failures to onError.
                                   if (result.getData().mList.mData.size() > 0) {
                                       // For example, refresh loads page 1 and leaves 2; loadMore
                                       // then loads 2 and leaves 3.
                                       pageIndex++;
                                       view.showMembers(result.getData().mList.mData, isRefresh);
                                       if (isRefresh) {
                                           view.setHasMore(true);
                                       }
                                   } else {
                                       if (isRefresh) {
                                           view.showEmpty();
                                           // An empty refresh also turns paging off.
                                           view.setHasMore(false);
                                       } else {
                                           view.showNoMore();
                                       }
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable.getMessage() != null) {
                                    // Messages are logged under the tag getAdTitlePresenter; a
                                    // null message is skipped.
                                    Logger.t("getAdTitlePresenter").e(throwable.getMessage());
                                }
                                if (view != null) {
                                    view.hideLoading();
                                    if (view.isActive()) {
                                        ErrorLogger.log(throwable);
                                    }
                                    if (isRefresh) {
                                        view.showNetworkError();
                                        view.setHasMore(false);
                                    } else {
                                        view.showLoadMoreError();
                                    }
                                }
                            }
                        });
        disposables.add(disposable);
    }

}
