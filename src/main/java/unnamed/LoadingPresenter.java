/*
 * Generic base that types the view and the model, and leaves loading and detaching to a subclass.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the price list presenter. The model comes from createModel() when the presenter is
 * built; requests are kept in disposableManager.
 */
public abstract class LoadingPresenter<V extends PriceListView, M extends PriceListService> {
    protected V view;
    protected M model;
    protected final CompositeDisposable disposableManager = new CompositeDisposable();

    public LoadingPresenter() {
        // createModel runs in the base constructor, before subclass fields are initialised.
        model = createModel();
    }

    public abstract M createModel();

    public abstract void loadPriceList();

    /**
     * Abstract here, so the subclass must clear disposableManager and drop view itself.
     */
    public abstract void detachView();

    public void attachView(V view) {
        this.view = view;
    }
}
