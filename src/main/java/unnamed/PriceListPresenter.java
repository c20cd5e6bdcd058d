/*
 * Loads the price list once per call. loadPriceList shows a wait dialog and asks the model for the
 * list; when the request completes, it hides the dialog and passes the data to the view with a
 * success flag. On failure the view receives null with false, and the error is logged whether or
 * not the view is still attached. The subscription is registered with disposableManager.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.PriceListBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PriceListPresenter extends LoadingPresenter<PriceListView, PriceListService> {

    @NonNull
    public static PriceListPresenter create() {
        return new PriceListPresenter();
    }

    @Override
    public void detachView() {

    }

    @Override
    public void loadPriceList() {
        if (view == null || model == null) {
            return;
        }
        view.showWaitDialog("请稍后...");
        Disposable disposable = model.getPriceList().subscribe(new Consumer<HttpResult<PriceListBean>>() {
            @Override
            public void accept(HttpResult<PriceListBean> result) throws Exception {
                // The view may detach during the request, so both callbacks check it first.
                if (view != null) {
                    view.hideWaitDialog();
                    view.showPriceList(result.getData(), true);
                    // The server's message is shown as a toast after each successful load.
                    ToastUtils.show(result.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (view != null) {
                    view.hideWaitDialog();
                    view.showPriceList(null, false);
                }
                ErrorLogger.log(e);
            }
        });
        disposableManager.add(disposable);
    }

    @Override
    public PriceListService createModel() {
        return PriceRepository.create();
    }
}
