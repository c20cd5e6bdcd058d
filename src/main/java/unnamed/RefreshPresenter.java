/*
 * Abstract base for the hot list presenter. Subclasses supply the HotListModel, implement refresh
 * and loadMore with free-form arguments, and add their requests to disposableManager; the base
 * itself never moves pageIndex.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the hot list presenter, paged by pageIndex. V is the view; the model comes from
 * createModel() when the presenter is built.
 */
public abstract class RefreshPresenter<V extends BaseView> {
    protected V view;
    protected HotListModel model;
    protected final CompositeDisposable disposableManager = new CompositeDisposable();

    /**
     * Next page to request. Starts at 1.
     */
    public int pageIndex = 1;

    public RefreshPresenter() {
        // createModel is called from this constructor, before any subclass field initializer has
        // run.
        model = createModel();
    }

    public abstract HotListModel createModel();

    public abstract void refresh(Object... args);

    public abstract void loadMore(Object... args);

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
