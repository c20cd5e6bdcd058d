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
    public void submitForm(String invoiceHead, String taxNumber,
                           String company_address, String company_telephone,
                           String bank_name, String bank_account,
                           String email, int id) {
        // Without an attached view or a created model nothing is sent and no wait dialog is shown.
        if (view == null || model == null) {
            return;
        }
        view.showWaitDialog("请稍后...");
        // The subscription is kept in disposableManager with the presenter's other requests.
        disposableManager.add(model.submitPayOrder(invoiceHead, taxNumber, company_address, company_telephone, bank_name, bank_account, email, id)
                .subscribe(new Consumer<HttpResult>() {
                    @Override
                    public void accept(HttpResult result) throws Exception {
                        // The view may detach while the request is running, so every UI call
                        // checks it first.
                        if (view != null) {
                            view.hideWaitDialog();
                            // On success the enabled state is set to true; the error path below
                            // sets it to false.
                            view.setEnabledState(true);
                            ToastUtils.show(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view != null) {
                            view.hideWaitDialog();
                            view.setEnabledState(false);
                        }
                        // Errors are logged even when the view has already detached.
                        ErrorLogger.log(throwable);
                    }
                }));
    }

    @Override
    public void submitRecord(String bank_name, String bank_account, String zfb_name, String zfb_account, String wechat, String phone, int id) {
        if (view == null || model == null) {
            return;
        }
        view.showWaitDialog("请稍后...");
        // Same flow as submitForm, but the outcome goes to setChecked instead of setEnabledState.
        disposableManager.add(model.getPayOrder(bank_name, bank_account, zfb_name, zfb_account, wechat, phone, id)
                .subscribe(new Consumer<HttpResult>() {
                    @Override
                    public void accept(HttpResult result) throws Exception {
                        if (view != null) {
                            view.hideWaitDialog();
                            view.setChecked(true);
                            ToastUtils.show(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view != null) {
                            view.hideWaitDialog();
                            view.setChecked(false);
                        }
                        ErrorLogger.log(throwable);
                    }
                }));
    }

    @Override
    public void onDestroy() {

    }
}
