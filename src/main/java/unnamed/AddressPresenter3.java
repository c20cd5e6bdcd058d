/*
 * Fetches the shipping address list through the model and hands it to the view, with a wait dialog
 * shown while the request runs. createModel supplies the repository that loadAddresses reads from,
 * and the request's subscription is added to disposableManager. loadAddresses does nothing unless
 * both view and model are set.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.AddressesBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.functions.Consumer;

/**
 * <p>描述：收货地址MVP的P层</p>
 */
public class AddressPresenter3 extends BaseAddressPresenter {

    @NonNull
    public static AddressPresenter3 newInstance() {
        return new AddressPresenter3();
    }

    @Override
    public void loadAddresses() {
        // Without a view or model there is nothing to show or ask, so the call returns silently
        // and no dialog is opened.
        if (view == null || model == null) {
            return;
        }
        view.showWaitDialog("请稍后...");
        disposableManager.add(model.getAddresses()
                .subscribe(new Consumer<HttpResult<AddressesBean>>() {
                    @Override
                    public void accept(HttpResult<AddressesBean> result) throws Exception {
                        // The view may have detached while the request was in flight, so it is
                        // checked again before the dialog is hidden.
                        if (view != null) {
                            view.hideWaitDialog();
                            view.showAddresses(result.getData(), true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view != null) {
                            view.hideWaitDialog();
                            // A failure is reported as a null list with a false flag. The error is
                            // logged even when no view is attached.
                            view.showAddresses(null, false);
                        }
                        ErrorLogger.log(throwable);
                    }
                }));
    }

    @Override
    public AddressService createModel() {
        return AddressRepository.create();
    }

    @Override
    public void onDestroy() {

    }
}
