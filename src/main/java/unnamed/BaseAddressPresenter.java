/*
 * Shared plumbing for the delivery address presenter. A screen calls attachView, then
 * loadAddresses, then detachView, which disposes every request kept in disposableManager.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * <p>描述：收货地址MVP的P层基类</p>
 * The model comes from createModel() when the presenter is built.
 */
public abstract class BaseAddressPresenter {
    protected AddressListView view;
    protected AddressService model;
    protected final CompositeDisposable disposableManager = new CompositeDisposable();

    public BaseAddressPresenter() {
        // createModel runs before a subclass's own fields are initialized, so it must not depend
        // on them.
        model = createModel();
    }

    public abstract AddressService createModel();

    public abstract void loadAddresses();

    public abstract void onDestroy();

    public void attachView(AddressListView view) {
        this.view = view;
    }

    /**
     * Cancels the running requests and drops the view, so no response reaches a closed screen.
     */
    public void detachView() {
        // onDestroy runs first, while view is still set.
        onDestroy();
        disposableManager.clear();
        view = null;
    }
}
