/*
 * Runs two requests on the api model: exchangeAppMoney for one moneyId, and getExchangeList for
 * the available options. Both methods return without sending a request when the view or the model
 * is missing, and both add their subscription to disposables. They check the view again inside the
 * callbacks, since it may be gone by the time a result arrives.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.SoybeansExchangesBean;

import io.reactivex.functions.Consumer;

public class SoybeanExchangePresenter extends BasePresenter3 {


    @NonNull
    public static SoybeanExchangePresenter create() {
        return new SoybeanExchangePresenter();
    }

    @Override
    public void exchange(String moneyId) {
        if (view == null) {
            return;
        }
        if (api == null) {
            return;
        }
        disposables.add(api.exchangeAppMoney(moneyId)
                .subscribe(new Consumer<HttpResult>() {
                    @Override
                    public void accept(HttpResult result) throws Exception {
                        // On success the view is told first, and is then shown the server's
                        // message from the result.
                        if (view == null) return;
                        view.onExchangeSuccess();
                        view.showToast(result.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view != null) {
                            view.onExchangeFailed();
                        }
                        // Logging happens even when no view is attached any more.
                        ErrorLogger.log(throwable);
                    }
                }));
    }

    @Override
    public void loadExchanges() {
        if (view == null) {
            return;
        }
        if (api == null) {
            return;
        }
        disposables.add(api.getExchangeList()
                .subscribe(new Consumer<HttpResult<SoybeansExchangesBean>>() {
                    @Override
                    public void accept(HttpResult<SoybeansExchangesBean> result) throws Exception {
                        SoybeansExchangesBean data = result.getData();
                        // A result without data ends here silently: neither showExchanges nor
                        // onLoadExchangesFailed is called.
                        if (data == null) {
                            return;
                        }
                        if (view != null) {
                            view.showExchanges(data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view != null) {
                            view.onLoadExchangesFailed();
                        }
                        // As in exchange, the failure is logged whether or not a view remains.
                        ErrorLogger.log(throwable);
                    }
                }));
    }

    @Override
    public ExchangeApi createModel() {
        return SoybeanExchangeRepository.create();
    }

    @Override
    public void onStart() {

    }
}
