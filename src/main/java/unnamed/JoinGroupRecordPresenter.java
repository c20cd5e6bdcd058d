/*
 * Loads the user's join-group records page by page and drives the view's list, empty, load-more
 * and error states. refresh resets pageNum to 1 and loadMore keeps it; both go through
 * requestRecords, which asks the model for the current page. pageNum advances only when a
 * non-empty page arrives, so after an empty or failed page the next loadMore asks for that same
 * page again.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.JoinGroupRecordFragmentBean;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * <p>描述：参团记录  P层</p>
 */
public class JoinGroupRecordPresenter extends BaseJoinGroupRecordPresenter {

    /**
     * The next page to request, starting at 1; for example, after two non-empty pages it is 3.
     */
    public int pageNum = 1;

    @NonNull
    public static JoinGroupRecordPresenter newInstance(){
        return new JoinGroupRecordPresenter();
    }

    @Override
    public void refresh(String status) {

        // refresh and loadMore check only the model; requestRecords does the view check.
        if (model == null)
            return;
        // Reset before the request so that a refresh always fetches the first page.
        pageNum = 1;
        requestRecords(true, status);


    }

    @Override
    public void loadMore(String status) {
        if (model == null) {
            return;
        }
        requestRecords(false, status);
    }

    @Override
    public JoinGroupRecordApi createModel() {
        return JoinGroupRecordModel.newInstance();
    }

    @Override
    public void onDestroy() {

    }

    /**
     * 加载部分 加载更多 传递false
     */
    public final void requestRecords(final boolean isRefesh, String status) {

        if (view == null)
            return;


        // The subscription is added to disposableManager. Nothing shows loading here, but the
        // success path calls hideLoading.
        disposableManager.add(model.getJoinGroupRecords(status, pageNum)
                .subscribe(new Consumer<HttpResult<JoinGroupRecordFragmentBean>>() {
                    @Override
                    public void accept(HttpResult<JoinGroupRecordFragmentBean> httpResult) throws Exception {


                        // The view may have detached while the request ran, so it is checked again
                        // before use.
                        if (view == null)
                            return;


                        view.hideLoading();


                        JoinGroupRecordFragmentBean recordFragmentBean = httpResult.getData();

                        // A null bean, a null list, null data or an empty list all count as no
                        // data.
                        if (recordFragmentBean == null
                                || recordFragmentBean.list == null
                                || recordFragmentBean.list.data == null
                                || recordFragmentBean.list.data.isEmpty()) {


                            // No data on a refresh means the list is empty; on a load-more it
                            // means the last page has been reached.
                            if (isRefesh) {
                                //刷新时 没有数据执行
                                view.showEmpty();

                            } else {
                                //加载更多时 没有数据执行

                                view.showLoadMoreEnd();
                            }


                            return;
                        }

                        List<JoinGroupRecordFragmentBean.ListBean.DataBean> datas = recordFragmentBean.list.data;

                        // Advanced before the rows are shown, so the next loadMore asks for the
                        // following page; for example, a refresh loads page 1 and leaves pageNum
                        // at 2.
                        ++pageNum;
                        view.showRecords(datas, isRefesh);

                        if (isRefesh) {

                            // Only a successful refresh calls setRefreshing with true; a failed
                            // refresh calls it with false.
                            view.setRefreshing(true);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {



                        if (view == null)
                            return;

                        // The error is logged only while the view reports itself attached.
                        if (view.isAttached()) {

                            ErrorLogger.log(throwable);
                        }


                        // A failed refresh shows a network error and stops the refresh; a failed
                        // load-more shows its own failure. In both cases pageNum is unchanged, so
                        // a retry asks for the same page.
                        if (isRefesh) {


                            view.showNetworkError();

                            view.setRefreshing(false);

                        } else {

                            //上拉加载更多
                            view.showLoadMoreFail();
                        }
                    }
                }));
    }
}
