/*
 * Abstract base for the order detail presenter. Subclasses supply the OrderAddressService, load
 * the default address and an order by id, implement the release hook, and keep their requests in
 * disposables.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the order detail presenter. The model comes from createModel() when the presenter is
 * built; requests are kept in disposables until the view detaches.
 */
public abstract class SingleLoadPresenter2 {
    protected OrderDetailView view;
    protected OrderAddressService model;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public SingleLoadPresenter2() {
        // createModel runs from this constructor, before subclass field initializers.
        model = createModel();
    }

    public abstract OrderAddressService createModel();

    public abstract void loadDefaultAddress();

    public abstract void loadOrderDetail(String id);

    public abstract void release();

    public void attachView(OrderDetailView view) {
        this.view = view;
    }

    /**
     * Cancels the running requests and drops the view, so no response reaches a closed screen.
     */
    public void detachView() {
        // release runs while view is still set; clearing keeps disposables usable if a view
        // attaches again.
        release();
        disposables.clear();
        view = null;
    }
}
