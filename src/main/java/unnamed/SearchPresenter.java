/*
 * Looks up a user, or that user's disciples, by user code and passes the result to the view.
 * createModel supplies the model. Each search returns at once without a view or model, then adds
 * its subscription to disposableManager. A response with null data is handled like a failed
 * lookup, calling onSearchFailed and showing a retry toast; a request error calls onSearchFailed
 * and is logged.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.SearchBean;
import com.lanvatra.beikezhuan.presenter.bean.SearchDiscipleBean;

import io.reactivex.functions.Consumer;

public class SearchPresenter extends BaseSearchUserPresenter {

    @NonNull
    public static SearchPresenter newInstance() {
        return new SearchPresenter();
    }

    /**
     * 通过用户码查询用户信息
     */
    @Override
    public void searchUser(String ucode) {
        if (view == null || model == null)
            return;

        disposableManager.add(model.searchUsers(ucode)
                .subscribe(new Consumer<HttpResult<SearchBean>>() {
                    @Override
                    public void accept(HttpResult<SearchBean> searchBeanHttpResult) throws Exception {

                        SearchBean data = searchBeanHttpResult.getData();

                        // A response that arrives with null data takes the failure path, and a
                        // toast asks the user to try again.
                        if (data != null) {
                            view.showSearchResult(data);
                        } else {
                            view.onSearchFailed();
                            view.showToast("获取用户信息失败,请重新尝试");

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // A request error calls only onSearchFailed, with no toast, and is then
                        // logged.
                        view.onSearchFailed();

                        ErrorLogger.log(throwable);
                    }
                }));

    }

    @Override
    public void searchDisciple(String ucode) {
        // The same guard as searchUser: no request is made without both a view and a model.
        if (view == null || model == null)
            return;

        // Same flow as searchUser, but it queries disciples and passes the result to showDisciples.
        disposableManager.add(model.searchDisciples(ucode)
                .subscribe(new Consumer<HttpResult<SearchDiscipleBean>>() {
                    @Override
                    public void accept(HttpResult<SearchDiscipleBean> searchBeanHttpResult) throws Exception {

                        SearchDiscipleBean data = searchBeanHttpResult.getData();

                        if (data != null) {
                            view.showDisciples(data);
                        } else {
                            view.onSearchFailed();
                            view.showToast("获取用户信息失败,请重新尝试");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // As in searchUser, an error calls onSearchFailed without a toast and is
                        // logged.
                        view.onSearchFailed();

                        ErrorLogger.log(throwable);
                    }
                }));
    }

    @Override
    public SearchService createModel() {
        // The factory result becomes the model that both searches query.
        return UserSearchApiFactory.create();
    }

    @Override
    public void onDestroy() {

    }

}
