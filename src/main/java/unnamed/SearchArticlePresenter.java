/*
 * Loads hot search words and pages of article search results for a keyword. loadSearchResults
 * keeps the next page in pageNum; on refresh it resets pageNum to 1 and disposes of the running
 * search. It stores each new subscription in searchDisposable as well as in disposableManager.
 * loadHotWords works independently and only logs its errors.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HotWordBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.SearchArticleBean;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SearchArticlePresenter extends BaseSearchPresenter {

    /**
     * The next result page to request; it goes up by one after each non-empty page.
     */
    public int pageNum = 1;

    /**
     * The running search; a refresh cancels it so its page does not land after the reset.
     */
    private Disposable searchDisposable;

    @NonNull
    public static SearchArticlePresenter newInstance() {
        return new SearchArticlePresenter();
    }

    @Override
    public void loadHotWords() {
        if (model == null) {
            return;
        }

        if (view == null) {
            return;
        }

        // The hot words data is passed to the view as received; errors are only logged and the
        // view is not told.
        disposableManager.add(model.getHotWords()
                .subscribe(new Consumer<HttpResult<HotWordBean>>() {
                    @Override
                    public void accept(HttpResult<HotWordBean> result) throws Exception {

                        view.showHotWords(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        ErrorLogger.log(throwable);
                    }
                }));
    }

    @Override
    public void loadSearchResults(String keyword, final boolean refresh) {
        // The reset and the cancel run before the view and model guard, so a refresh resets
        // pageNum even when no request follows.
        if (refresh) {
            pageNum = 1;
            if (searchDisposable != null) {
                searchDisposable.dispose();
            }
        }
        if (view == null || model == null) {
            return;
        }
        // The assignment inside add keeps one disposable in both places, so the next refresh can
        // dispose of exactly this search.
        disposableManager.add(searchDisposable = model.searchArticles(keyword, pageNum)
                .subscribe(new Consumer<HttpResult<ArrayList<SearchArticleBean>>>() {
                    @Override
                    public void accept(HttpResult<ArrayList<SearchArticleBean>> beanHttpResult) throws Exception {

                        ArrayList<SearchArticleBean> data = beanHttpResult.getData();
                        if (data == null || data.isEmpty()) {
                            // pageNum is 1 only if no page has loaded yet, so an empty reply means
                            // no results at all; otherwise the list has ended. For example, after
                            // pages 1 and 2 pageNum is 3, and an empty reply leads to
                            // showLoadMoreEnd.
                            if (pageNum == 1) {
                                view.showEmpty();
                            } else {
                                view.showLoadMoreEnd();
                            }
                            return;
                        }

                        view.showSearchResults(data, refresh);

                        // Incremented only after results are shown; an empty or failed page leaves
                        // pageNum unchanged, so it is requested again.
                        ++pageNum;

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The refresh flag lets the view tell a failed first load from a failed
                        // load-more.
                        view.showLoadError(refresh);
                        ErrorLogger.log(throwable);
                    }
                }));
    }

    @Override
    public SearchModel createModel() {
        return ArticleApiFactory.create();
    }

    @Override
    public void onDestroy() {

    }
}
