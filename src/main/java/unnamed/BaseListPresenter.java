/*
 * Generic base that lets a list presenter fix its model, view and item types once. V must be a
 * BaseListView of List<T>, so the view's list type always matches the items the presenter loads.
 */
package unnamed;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the list presenters. M is the model createModel() makes when the presenter is built, V
 * the view and T the type of the listed items.
 */
public abstract class BaseListPresenter<M extends BaseApi, V extends BaseListView<List<T>>, T> {
    protected V view;
    protected M model;
    protected final CompositeDisposable disposableManager = new CompositeDisposable();

    public BaseListPresenter() {
        // createModel runs inside this constructor, before subclass fields are initialized, so it
        // must not read them.
        model = createModel();
    }

    public abstract M createModel();

    public abstract void onDestroy();

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * Cancels the running requests and drops the view, so no response reaches a closed screen.
     */
    public void detachView() {
        // onDestroy sees the view still attached; after the clear, no pending response can reach
        // it.
        onDestroy();
        disposableManager.clear();
        view = null;
    }
}
