package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * <p>描述：表单提交P层基类</p>
 * The model comes from createModel() when the presenter is built.
 */
public abstract class FormBasePresenter {
    protected FormSubmitView view;
    protected FormApi model;
    protected final CompositeDisposable disposableManager = new CompositeDisposable();

    public FormBasePresenter() {
        model = createModel();
    }

    public abstract FormApi createModel();

    public abstract void submitForm(String invoiceHead, String taxNumber,
                                    String company_address, String company_telephone,
                                    String bank_name, String bank_account,
                                    String email, int id);

    public abstract void submitRecord(String bank_name, String bank_account, String zfb_name, String zfb_account, String wechat, String phone, int id);

    public abstract void onDestroy();

    public void attachView(FormSubmitView view) {
        this.view = view;
    }

    /**
     * Cancels the running requests and drops the view, so no response reaches a closed screen.
     */
    public void detachView() {
        onDestroy();
        disposableManager.clear();
        view = null;
    }
}
