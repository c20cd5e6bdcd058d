/*
 * Shared plumbing for the WeChat bind presenter. attachView stores the view and then calls
 * onStart. The fetch methods take a WeChat code, plus a uid when fetching user info. detachView
 * disposes the requests and drops the view without calling any subclass hook.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the WeChat bind presenter. The api comes from createModel() when the presenter is
 * built; onStart() runs once a view is attached. Requests are kept in disposables until the view
 * detaches.
 */
public abstract class BindPresenter {
    protected WxBindView view;
    protected WxBindApi api;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public BindPresenter() {
        // createModel runs before subclass fields are initialized, so it must not rely on them.
        api = createModel();
    }

    public abstract WxBindApi createModel();

    public abstract void fetchWxUserInfo(String code, String uid, String e);

    public abstract void fetchWxLoginInfo(String code, String e);

    public abstract void onStart();

    public void attachView(WxBindView view) {
        this.view = view;
        // onStart runs after the view is set, once per attach.
        onStart();
    }

    /**
     * Cancels the running requests and drops the view, so no response reaches a closed screen.
     */
    public void detachView() {
        // No subclass hook runs here, so any cleanup beyond these requests must happen elsewhere.
        disposables.clear();
        view = null;
    }
}
