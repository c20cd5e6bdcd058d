/*
 * Abstract base for the share income presenter. Subclasses supply the ShareIncomeApi, implement
 * loadShareIncome and the onDestroy hook, and add their subscriptions to disposableManager.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the share income presenter. The model comes from createModel() when the presenter is
 * built; requests are kept in disposableManager until the view detaches.
 */
public abstract class ShareIncomeBasePresenter {
    protected ShareIncomeView view;
    protected ShareIncomeApi model;
    protected final CompositeDisposable disposableManager = new CompositeDisposable();

    public ShareIncomeBasePresenter() {
        // createModel runs from this constructor, before subclass field initializers.
        model = createModel();
    }

    public abstract ShareIncomeApi createModel();

    public abstract void loadShareIncome();

    public abstract void onDestroy();

    public void attachView(ShareIncomeView view) {
        this.view = view;
    }

    /**
     * Cancels the running requests and drops the view, so no response reaches a closed screen.
     */
    public void detachView() {
        // onDestroy runs first, while view is still set, and clear() leaves the composite usable
        // for a later attach.
        onDestroy();
        disposableManager.clear();
        view = null;
    }
}
