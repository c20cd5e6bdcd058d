package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.DialogBean;
import com.lanvatra.beikezhuan.presenter.bean.HotWordBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.PictureBean;
import com.lanvatra.beikezhuan.presenter.bean.ShieldDownloadBean;
import com.lanvatra.beikezhuan.presenter.bean.TagBean;
import com.lanvatra.beikezhuan.presenter.bean.UserInfoBean;

import io.reactivex.functions.Consumer;

/**
 * Listens to user actions from the UI
 * Retrieves the data and updates the UI as required.
 */
public class HomePresenter extends TagListPresenter {

    /**
     * Post-increment: the call returns the current page and then advances it. For example,
     * pageIndex 1 returns 1 and leaves 2.
     */
    public static int nextPage(HomePresenter presenter) {
        return presenter.pageIndex++;
    }

    /**
     * Starts at 1 and is reset to 1 by search. It advances only when a loaded page has items.
     */
    public int pageIndex = 1;

    @NonNull
    public static HomePresenter newInstance() {
        return new HomePresenter();
    }

    @Override
    public void refreshData() {
        if (model == null) return;
        if (view == null) return;
        // refreshData fetches only the dialog data, and passes getData() to the view even when it
        // is null.
        disposableManager.add(model.getDialogs().subscribe(new Consumer<HttpResult<DialogBean>>() {
            @Override
            public void accept(HttpResult<DialogBean> dialogBeanHttpResult) throws Exception {
                view.showDialog(dialogBeanHttpResult.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ErrorLogger.log(throwable);
            }
        }));
    }

    @Override
    public void loadMoreData() {
        if (model == null) return;
        if (view == null) return;
        // loadMoreData fetches hot words, not further list pages.
        disposableManager.add(model.getHotWords().subscribe(new Consumer<HttpResult<HotWordBean>>() {
            @Override
            public void accept(HttpResult<HotWordBean> result) throws Exception {
                HotWordBean hotWordBean = result.getData();
                view.showHotWords(hotWordBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ErrorLogger.log(throwable);
            }
        }));
    }


    @Override
    public void onDestroy() {

    }

    @Override
    public void showEmpty() {
        if (model == null) return;
        if (view == null) return;
        // showEmpty requests shield download info rather than showing an empty state.
        disposableManager.add(model.getShieldDownload().subscribe(new Consumer<HttpResult<ShieldDownloadBean>>() {
            @Override
            public void accept(HttpResult<ShieldDownloadBean> shieldDownloadBeanHttpResult) throws Exception {
                view.showShieldDownload(shieldDownloadBeanHttpResult.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ErrorLogger.log(throwable);
            }
        }));
    }

    @Override
    public void selectTab(final int event) {
        if (model == null) return;
        if (view == null) return;
        // event is final so the callback can return it with the picture it asked for.
        disposableManager.add(model.getPicture(event).subscribe(new Consumer<HttpResult<PictureBean>>() {
            @Override
            public void accept(HttpResult<PictureBean> result) throws Exception {
                view.showPicture(result.getData(), event);
            }
        }, new Consumer<Throwable>() {
            // Picture failures are swallowed without logging.
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        }));

    }

    @Override
    public void resetList() {
        if (model == null) return;
        if (view == null) return;
        // resetList reloads user info only.
        disposableManager.add(model.getUserInfo().subscribe(new Consumer<HttpResult<UserInfoBean>>() {
            @Override
            public void accept(HttpResult<UserInfoBean> result) throws Exception {
                view.showUserInfo(result.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ErrorLogger.log(throwable);
            }
        }));
    }

    @Override
    public void search(String id) {
        if (model == null) return;
        // The page counter is reset before the new tag list is requested.
        pageIndex = 1;
        // No view check is done here because loadTags returns early itself when there is no view.
        loadTags(true, id);
        resetList();
    }

    public final void loadTags(final boolean refresh, String id) {
        if (view == null) {
            return;
        }
        // model must be non-null; only search checks it before calling.
        disposableManager.add(model.getTagList(id).subscribe(new Consumer<HttpResult<TagBean>>() {
            @Override
            public void accept(HttpResult<TagBean> hotArticleModel) throws Exception {
                view.hideLoading();
                // getData() and its list are used without null checks, so the response must carry
                // both.
                view.showUpload(hotArticleModel.getData().upload);
                view.showTags(hotArticleModel.getData());

                if (refresh) {
                    view.hideRefresh();
                }
                // A non-empty page advances pageIndex. An empty first load shows the empty state,
                // and an empty later load shows no more data.
                if (hotArticleModel.getData().getList().size() > 0) {
                    HomePresenter.nextPage(HomePresenter.this);
                    view.showList(hotArticleModel.getData().getList(), refresh);
                } else {
                    if (refresh) {
                        view.showEmpty();
                    } else {
                        view.showNoMoreData();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (view == null) return;
                view.hideLoading();

                // Logging is left to the view, which can suppress expected failures.
                if (view.shouldReportError()) {
                    ErrorLogger.log(throwable);
                }

                // A failed refresh shows a full network error; a failed load-more shows the
                // load-more error instead.
                if (refresh) {
                    view.showNetworkError();
                } else {
                    view.showLoadMoreError();
                }
            }
        }));
    }

    @Override
    public HomeDataSource createModel() {
        return HomeRemoteSource.create();
    }
}
