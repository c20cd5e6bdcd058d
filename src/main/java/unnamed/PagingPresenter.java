/*
 * Abstract base for a presenter that pages income records by a type string. Subclasses supply the
 * IncomeModel, implement refresh, loadMore and their own detachView hook, and add their requests
 * to the shared disposableManager.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the income record presenter. V is the view; the model comes from createModel() when the
 * presenter is built.
 */
public abstract class PagingPresenter<V extends BaseView> {
    protected V view;
    protected IncomeModel model;
    protected final CompositeDisposable disposableManager = new CompositeDisposable();

    public PagingPresenter() {
        // createModel runs inside this constructor, before the subclass's field initializers, so
        // it must not read subclass fields.
        model = createModel();
    }

    public abstract IncomeModel createModel();

    public abstract void refresh(String type);

    public abstract void loadMore(String type);

    public abstract void detachView();

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * Lets the presenter detach, then cancels the running requests and drops the view.
     */
    public void destroy() {
        detachView();
        disposableManager.clear();
        view = null;
    }
}
