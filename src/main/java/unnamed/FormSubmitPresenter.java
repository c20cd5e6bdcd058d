/*
 * Submits edits to an address, or a new address, through the model, showing a wait dialog while
 * the request runs and reporting success or failure to the view. createModel supplies the
 * repository behind model. updateAddress and addAddress each return at once unless both view and
 * model are set, then add their subscription to disposableManager. On success the server's message
 * is shown as a toast; on failure the error is logged.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.functions.Consumer;

/**
 * <p>描述：表单提交</p>
 */
public class FormSubmitPresenter extends FormBasePresenter {


    @NonNull
    public static FormSubmitPresenter newInstance() {
        return new FormSubmitPresenter();
    }

    @Override
    public FormApi createModel() {
        return PaymentRepository.create();
    }

    @Override
    public void updateAddress(String addressId, String name,
                              String mobile, String province,
                              String city, String area,
                              String detail, int isDefault) {
        // Returns before the dialog is shown, so a detached presenter never leaves a wait dialog
        // open.
        if (view == null || model == null) {
            return;
        }
        view.showWaitDialog("请稍后...");
        disposableManager.add(model.updateAddress(addressId, name, mobile, province, city, area, detail, isDefault)
                .subscribe(new Consumer<HttpResult>() {
                    @Override
                    public void accept(HttpResult result) throws Exception {
                        // The view may be gone by the time the response arrives, so it is checked
                        // again before any UI call.
                        if (view != null) {
                            view.hideWaitDialog();
                            view.showUpdateResult(true);
                            // The toast text is the message the server sent back, and it is shown
                            // only while a view is attached.
                            ToastUtils.show(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view != null) {
                            view.hideWaitDialog();
                            view.showUpdateResult(false);
                        }
                        // Logging sits outside the view check, so errors are recorded even after
                        // the screen has been closed.
                        ErrorLogger.log(throwable);
                    }
                }));
    }

    @Override
    public void addAddress(String name, String mobile, String province, String city, String area, String detail, int isDefault) {
        // The same guard as updateAddress: no view or model means no dialog and no request.
        if (view == null || model == null) {
            return;
        }
        view.showWaitDialog("请稍后...");
        // Same flow as updateAddress, but the outcome goes to showAddResult.
        disposableManager.add(model.addAddress(name, mobile, province, city, area, detail, isDefault)
                .subscribe(new Consumer<HttpResult>() {
                    @Override
                    public void accept(HttpResult result) throws Exception {
                        if (view != null) {
                            view.hideWaitDialog();
                            view.showAddResult(true);
                            ToastUtils.show(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view != null) {
                            view.hideWaitDialog();
                            view.showAddResult(false);
                        }
                        // As in updateAddress, the error is logged whether or not a view is still
                        // attached.
                        ErrorLogger.log(throwable);
                    }
                }));
    }

    @Override
    public void onDestroy() {

    }
}
