/*
 * Abstract base for the shield presenter. Subclasses supply the ShieldApi, implement loading and
 * changing the shield state along with the onDestroy hook, and add their subscriptions to
 * disposableManager.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the shield presenter. The model comes from createModel() when the presenter is built;
 * requests are kept in disposableManager until the view detaches.
 */
public abstract class ShieldBasePresenter {
    protected ShieldView view;
    protected ShieldApi model;
    protected final CompositeDisposable disposableManager = new CompositeDisposable();

    public ShieldBasePresenter() {
        // createModel runs from this constructor, before subclass field initializers.
        model = createModel();
    }

    public abstract ShieldApi createModel();

    public abstract void loadShieldInfo();

    public abstract void cancelShield(int state);

    public abstract void onDestroy();

    public void attachView(ShieldView view) {
        this.view = view;
    }

    /**
     * Cancels the running requests and drops the view, so no response reaches a closed screen.
     */
    public void detachView() {
        // onDestroy still sees the view; clear() keeps disposableManager usable after a new
        // attach.
        onDestroy();
        disposableManager.clear();
        view = null;
    }
}
