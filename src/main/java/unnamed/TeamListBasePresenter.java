/*
 * Abstract base for the pond member list presenter. Subclasses supply the TeamListContract,
 * implement refresh and loadMore by member type along with the release hook, and keep their
 * requests in disposables.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the pond member list presenter. The model comes from createModel() when the presenter
 * is built; requests are kept in disposables until the view detaches.
 */
public abstract class TeamListBasePresenter {
    protected TeamListView view;
    protected TeamListContract model;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public TeamListBasePresenter() {
        // createModel runs from this constructor, before subclass field initializers.
        model = createModel();
    }

    public abstract TeamListContract createModel();

    public abstract void refresh(String type);

    public abstract void loadMore(String type);

    public abstract void release();

    public void attachView(TeamListView view) {
        this.view = view;
    }

    /**
     * Cancels the running requests and drops the view, so no response reaches a closed screen.
     */
    public void detachView() {
        // release still sees the view; clear() keeps disposables usable after a new attach.
        release();
        disposables.clear();
        view = null;
    }
}
