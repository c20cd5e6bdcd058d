/*
 * Shared plumbing for the child team list presenter. A screen attaches its view, calls refresh or
 * loadMore, and detaches when it closes. Detaching runs release, disposes every request in
 * disposables and drops the view.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the child team list presenter. The model comes from createModel() when the presenter is
 * built; requests are kept in disposables until the view detaches.
 */
public abstract class ChildListBasePresenter {
    protected ChildTeamView view;
    protected ChildTeamModel model;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public ChildListBasePresenter() {
        // createModel is called from this constructor, before subclass field initializers run, so
        // it must not read them.
        model = createModel();
    }

    public abstract ChildTeamModel createModel();

    public abstract void refresh();

    public abstract void loadMore();

    public abstract void release();

    public void attachView(ChildTeamView view) {
        this.view = view;
    }

    /**
     * Cancels the running requests and drops the view, so no response reaches a closed screen.
     */
    public void detachView() {
        // release runs while the view is still set.
        release();
        disposables.clear();
        view = null;
    }
}
