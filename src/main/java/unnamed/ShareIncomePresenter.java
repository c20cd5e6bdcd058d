/*
 * Loads share-income data on each loadShareIncome call and sends either the ShareIncomeBean or an
 * error message to the view. The subscription is added to disposableManager. createModel supplies
 * ShareIncomeRemoteSource.create() as the model.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.ShareIncomeBean;

import io.reactivex.functions.Consumer;

/**
 * Listens to user actions from the UI
 * Retrieves the data and updates the UI as required.
 */
public class ShareIncomePresenter extends ShareIncomeBasePresenter {

    @NonNull
    public static ShareIncomePresenter newInstance() {
        return new ShareIncomePresenter();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadShareIncome() {
        // Only view is checked, so model must already be set.
        if (view == null) {
            return;
        }
        disposableManager.add(model.getShareIncome()
                .subscribe(new Consumer<HttpResult<ShareIncomeBean>>() {
                    @Override
                    public void accept(HttpResult<ShareIncomeBean> shareIncomeBeanHttpResult) throws Exception {
                        ShareIncomeBean shareIncomeBean = shareIncomeBeanHttpResult.getData();
                        // The data is read before this check, but nothing reaches the view if it
                        // has been cleared.
                        if (view == null) return;
                        if (shareIncomeBean != null) {
                            view.showShareIncome(shareIncomeBean);
                        } else {
                            // Missing data becomes a fixed error message instead of an empty
                            // screen.
                            view.showError("获取数据失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view == null) return;
                        // Server errors carry their own message field, which is read directly. Any
                        // other throwable shows getMessage(), which may be null. Errors here are
                        // shown, not logged.
                        if (throwable instanceof ApiErrors.ApiErrorException) {
                            String message = ((ApiErrors.ApiErrorException) throwable).message;
                            view.showError(message);
                        } else {
                            view.showError(throwable.getMessage());
                        }
                    }
                }));
    }

    @Override
    public ShareIncomeApi createModel() {
        return ShareIncomeRemoteSource.create();
    }
}
