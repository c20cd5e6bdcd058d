/*
 * Holds the view, the FormApi model and the disposables for the address form, and leaves the add
 * and update requests to a subclass. A screen calls attachView, then addAddress or updateAddress;
 * the results go back through FormSubmitView. It calls detachView when it closes.
 */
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

    /**
     * createModel runs from the base constructor, before the subclass's own field initializers and
     * constructor body, so it must not read subclass fields.
     */
    public FormBasePresenter() {
        model = createModel();
    }

    public abstract FormApi createModel();

    public abstract void updateAddress(String addressId, String name,
                                       String mobile, String province,
                                       String city, String area,
                                       String detail, int isDefault);

    public abstract void addAddress(String name, String mobile, String province, String city, String area, String detail, int isDefault);

    public abstract void onDestroy();

    public void attachView(FormSubmitView view) {
        this.view = view;
    }

    /**
     * Cancels the running requests and drops the view, so no response reaches a closed screen.
     */
    public void detachView() {
        // The subclass hook runs first, while view is still set; the disposables are cleared and
        // the view dropped only after it.
        onDestroy();
        disposableManager.clear();
        view = null;
    }
}
