/*
 * Shared plumbing for the mobile registration and login presenter. A screen attaches its view,
 * then calls sendVerifyCode, register or wechatLogin, and detaches when it closes. Detaching runs
 * onDestroy, disposes every request in disposableManager and drops the view.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the mobile login presenter. The model comes from createModel() when the presenter is
 * built; requests are kept in disposableManager until the view detaches.
 */
public abstract class BasePresenter {
    protected ToggleView view;
    protected LoginApi2 model;
    protected final CompositeDisposable disposableManager = new CompositeDisposable();

    public BasePresenter() {
        // createModel runs from this constructor, before any subclass field initializer, so it
        // must not depend on subclass fields.
        model = createModel();
    }

    public abstract LoginApi2 createModel();

    public abstract void register(String mobile, String verifyCode, String inviteCode);

    public abstract void sendVerifyCode(String mobile);

    public abstract void wechatLogin(String wxCode, String mobile);

    public abstract void onDestroy();

    public void attachView(ToggleView view) {
        this.view = view;
    }

    /**
     * Cancels the running requests and drops the view, so no response reaches a closed screen.
     */
    public void detachView() {
        // onDestroy runs while the view is still attached.
        onDestroy();
        disposableManager.clear();
        view = null;
    }
}
