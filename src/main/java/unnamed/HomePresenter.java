/*
 * Turns HomeDataSource calls into home-screen view updates. Dialogs, hot words, shield-download
 * data, pictures and user info each follow one pattern: return unless model and view are set,
 * subscribe, pass the response data to the view, and add the subscription to disposableManager.
 * loadTags adds loading, refresh and paging state, choosing empty, no-more-data or error screens
 * by its refresh flag and advancing pageIndex on non-empty results. refreshTag resets that
 * counter, then reloads tags and user info.
 */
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
     * Starts at 1 and is reset to 1 by refreshTag. It advances only when a loaded page has items.
     */
    public int pageIndex = 1;

    @NonNull
    public static HomePresenter newInstance() {
        return new HomePresenter();
    }

    @Override
    public void loadDialogs() {
        // Both checks happen before subscribing. The callbacks do not check view again, so the
        // view must still be set when the response arrives.
        if (model == null) return;
        if (view == null) return;
        // The dialog data reaches the view even when it is null.
        disposableManager.add(model.getDialogs().subscribe(new Consumer<HttpResult<DialogBean>>() {
            @Override
            public void accept(HttpResult<DialogBean> dialogBeanHttpResult) throws Exception {
                view.showDialog(dialogBeanHttpResult.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures are only logged, and the view gets no error state.
                ErrorLogger.log(throwable);
            }
        }));
    }

    @Override
    public void loadHotWords() {
        if (model == null) return;
        if (view == null) return;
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


    /**
     * Does nothing, and the subscriptions stay in disposableManager.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void loadShieldDownload() {
        if (model == null) return;
        if (view == null) return;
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
    public void loadPicture(final int from) {
        if (model == null) return;
        if (view == null) return;
        // from is final so the callback can return it with the picture it asked for.
        disposableManager.add(model.getPicture(from).subscribe(new Consumer<HttpResult<PictureBean>>() {
            @Override
            public void accept(HttpResult<PictureBean> result) throws Exception {
                view.showPicture(result.getData(), from);
            }
        }, new Consumer<Throwable>() {
            // Picture errors are swallowed: they are neither logged nor shown.
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        }));

    }

    @Override
    public void loadUserInfo() {
        if (model == null) return;
        if (view == null) return;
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
    public void refreshTag(String tagId) {
        // Only model is checked here, because loadTags and loadUserInfo each check view
        // themselves.
        if (model == null) return;
        // Reset before loading, so a successful first result moves pageIndex from 1 to 2 instead
        // of continuing from an older count.
        pageIndex = 1;
        loadTags(true, tagId);
        loadUserInfo();
    }

    public final void loadTags(final boolean refresh, String id) {
        if (view == null) {
            return;
        }
        // model must be non-null; only refreshTag checks it before calling.
        disposableManager.add(model.getTagList(id).subscribe(new Consumer<HttpResult<TagBean>>() {
            @Override
            public void accept(HttpResult<TagBean> result) throws Exception {
                // Loading is hidden and the upload flag and tag header are shown on every success,
                // before the list is examined. getData() must be non-null.
                view.hideLoading();
                view.showUpload(result.getData().upload);
                view.showTags(result.getData());

                if (refresh) {
                    view.hideRefresh();
                }
                // With refresh and 5 items, pageIndex rises by one and showList(list, true) runs.
                // With refresh and 0 items, showEmpty runs. With load-more and 0 items,
                // showNoMoreData runs and pageIndex is unchanged. getList() must be non-null.
                if (result.getData().getList().size() > 0) {
                    pageIndex++;
                    view.showList(result.getData().getList(), refresh);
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
                // Unlike the success path, the error path rechecks view.
                if (view == null) return;
                view.hideLoading();

                // The view decides whether this failure is logged.
                if (view.shouldReportError()) {
                    ErrorLogger.log(throwable);
                }

                // A failed refresh shows the full network error, while a failed page load shows
                // only the load-more error.
                if (refresh) {
                    view.showNetworkError();
                } else {
                    view.showLoadMoreError();
                }
            }
        }));
    }

    /**
     * Supplies the model that every load method uses.
     */
    @Override
    public HomeDataSource createModel() {
        return HomeRemoteSource.create();
    }
}
