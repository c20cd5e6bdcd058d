/*
 * Shared plumbing for the SMS code login presenter. A screen attaches its view, calls requestCode
 * and then login, and detaches when it closes. Detaching runs release, disposes the requests kept
 * in disposables and drops the view.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the password login presenter. The model comes from createModel() when the presenter is
 * built; requests are kept in disposables until the view detaches.
 */
public abstract class BaseLoginPresenter {
    protected LoginView view;
    protected LoginModel model;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public BaseLoginPresenter() {
        // createModel is called before any subclass field is initialized, so an implementation
        // must not depend on subclass state.
        model = createModel();
    }

    public abstract LoginModel createModel();

    public abstract void requestCode(String mobile);

    public abstract void login(String mobile, String smsCode, String e);

    public abstract void release();

    public void attachView(LoginView view) {
        this.view = view;
    }

    /**
     * Cancels the running requests and drops the view, so no response reaches a closed screen.
     */
    public void detachView() {
        // release runs while the view is still attached, so subclass cleanup can still reach it.
        release();
        disposables.clear();
        view = null;
    }
}
