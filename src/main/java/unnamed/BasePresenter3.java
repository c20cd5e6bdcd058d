/*
 * Shared plumbing for the soybean exchange presenter. attachView stores the view and then calls
 * onStart, so onStart can already use it. detachView only disposes the requests and drops the
 * view; it calls no subclass hook.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the exchange presenter. The api comes from createModel() when the presenter is built;
 * onStart() runs once a view is attached. Requests are kept in disposables until the view
 * detaches.
 */
public abstract class BasePresenter3 {
    protected SoybeanExchangeView view;
    protected ExchangeApi api;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter3() {
        // createModel runs before subclass fields are initialized, so it must not read them.
        api = createModel();
    }

    public abstract ExchangeApi createModel();

    public abstract void loadExchanges();

    public abstract void exchange(String moneyId);

    public abstract void onStart();

    public void attachView(SoybeanExchangeView view) {
        this.view = view;
        // onStart runs on every attach, after the view is set; attaching twice runs it twice.
        onStart();
    }

    /**
     * Cancels the running requests and drops the view, so no response reaches a closed screen.
     */
    public void detachView() {
        // No subclass hook runs here, so a subclass that holds other resources must free them
        // elsewhere.
        disposables.clear();
        view = null;
    }
}
