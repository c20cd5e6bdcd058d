/*
 * Pages through joined groups: refresh restarts at page one and loadMore asks for the next page,
 * and both lead into loadGroups. loadGroups subscribes to the model's getMyJoinGroups stream and
 * reports the outcome to the view. The pageNo field is the only state shared between calls. It
 * moves forward only after a page comes back with items, so an empty or failed page is requested
 * again by the next loadMore.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.MyJoinGroupListBean;

import java.util.List;

import io.reactivex.functions.Consumer;

public class GroupListPresenter2 extends ListPresenter2 {
    /**
     * Next page to request; for example, after a refresh loads page 1 with items it becomes 2, and
     * loadMore then asks for page 2.
     */
    public int pageNo = 1;

    @NonNull
    public static GroupListPresenter2 create() {
        return new GroupListPresenter2();
    }

    @Override
    public void refresh(String type) {
        if (api == null) {
            return;
        }
        // Reset before loading so the refresh asks for page 1 even after earlier loadMore calls
        // advanced the counter; it stays reset even if loadGroups returns early for a missing
        // view.
        pageNo = 1;
        loadGroups(true, type);
    }

    @Override
    public void loadMore(final String type) {
        if (api == null) {
            return;
        }
        loadGroups(false, type);
    }

    @Override
    public MyJoinGroupApi createModel() {
        return JoinGroupApi.newInstance();
    }

    @Override
    public void onStart() {

    }

    public final void loadGroups(final boolean doRefresh, final String type) {
        if (view == null) {
            return;
        }
        final Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (view != null) {
                    // Failures are logged only while the view is active, but the refresh or
                    // load-more failure callback runs either way.
                    if (view.isActive()) {
                        ErrorLogger.log(throwable);
                    }
                    if (doRefresh) {
                        view.showNetworkError();
                        view.finishRefresh(false);
                    } else {
                        view.onLoadMoreFailed();
                    }
                }
            }
        };
        disposables.add(api.getMyJoinGroups(type, pageNo)
                .subscribe(new Consumer<HttpResult<MyJoinGroupListBean>>() {
                    @Override
                    public void accept(HttpResult<MyJoinGroupListBean> result) throws Exception {
                        if (view == null) {
                            return;
                        }
                        view.onRequestFinished();
                        MyJoinGroupListBean data = result.getData();
                        if (data == null || data.list == null) {
                            if (doRefresh) {
                                view.showEmpty();
                            } else {
                                view.showNoMoreData();
                            }
                        } else {
                            List<MyJoinGroupListBean.ListBean.DataBean> datas = data.list.data;
                            if (datas == null || datas.isEmpty()) {
                                if (doRefresh) {
                                    view.showEmpty();
                                } else {
                                    view.showNoMoreData();
                                }
                            } else {
                                view.showGroupList(data);
                                // Advanced between the two showGroupList calls and only on this
                                // non-empty path.
                                pageNo++;
                                view.showGroupList(datas, doRefresh);
                                if (doRefresh) {
                                    view.finishRefresh(true);
                                }
                            }
                        }
                    }
                }, onError));
    }
}
