/*
 * Pages through articles from ArticleRepository and pushes each page to the view. refresh resets
 * the page counter to 1 and loadMore keeps it; both go through loadArticles, which requests the
 * current page and advances the counter only when a non-empty list comes back. Each request's
 * Disposable is added to the inherited disposables container.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.ArtivleUpdataBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ArticleUpdatePresenter extends ArticleBasePresenter {

    /**
     * Next page to request; starts at 1 and rises by one per non-empty page.
     */
    public int pageIndex = 1;

    @NonNull
    public static ArticleUpdatePresenter create() {
        return new ArticleUpdatePresenter();
    }

    @Override
    public ArticleApi createModel() {
        return ArticleRepository.create();
    }

    @Override
    public void refresh() {
        if (model == null) return;
        // Reset before loading so a refresh always requests page 1; after pages 1 to 3 the counter
        // is 4 and drops back to 1.
        pageIndex = 1;
        loadArticles(true);
    }

    @Override
    public void loadMore() {
        if (model == null) return;
        loadArticles(false);
    }

    /**
     * Reads model without its own null check, so callers must have checked it, as refresh and
     * loadMore do. On success a refresh finishes the view's refresh state and re-enables paging.
     * Null or empty data shows the empty state on refresh and the no-more state on load more.
     */
    public final void loadArticles(final boolean isRefresh) {
        if (view == null) return;

        Disposable disposable = model.getArticles(pageIndex)
                .subscribe(new Consumer<HttpResult<ArtivleUpdataBean>>() {
                               @Override
                               public void accept(HttpResult<ArtivleUpdataBean> result) throws Exception {

                                   // The view can detach while the request runs, so it is checked
                                   // again here.
                                   if (view == null) return;
                                   view.hideLoading();
                                   if (isRefresh) {
                                       view.finishRefresh();
                                   }
                                   ArtivleUpdataBean data = result.getData();
                                   if (data != null) {
                                       List<ArtivleUpdataBean.ListBean> lists = data.mList;
                                       if (lists != null && !lists.isEmpty()) {
                                           // Advanced only after a non-empty page: refresh fetches
                                           // page 1 and leaves 2, the next loadMore fetches 2 and
                                           // leaves 3. An empty page leaves the counter as it is.
                                           pageIndex++;
                                           view.showArticles(
                                                   lists, isRefresh);
                                           if (isRefresh) {
                                               view.setHasMore(true);
                                           }
                                       } else {
                                           if (isRefresh) {
                                               view.showEmpty();
                                           } else {
                                               view.showNoMore();
                                           }
                                       }
                                   } else {
                                       if (isRefresh) {
                                           view.showEmpty();
                                       } else {
                                           view.showNoMore();
                                       }
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (view != null) {
                                    view.hideLoading();
                                    // The error is logged only while the view reports itself
                                    // active, but the loading state is cleared either way.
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

    @Override
    public void release() {

    }

}
