/*
 * Keeps the view, api and disposables of the joined-group list, and leaves refresh and loadMore,
 * both keyed by type, to a subclass. Unlike the other presenter bases, attaching a view calls
 * onStart right away, and detaching has no subclass hook.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the joined-group list presenter. The api comes from createModel() when the presenter is
 * built, and onStart runs once a view is attached.
 */
public abstract class ListPresenter2 {
    protected JoinGroupListView view;
    protected MyJoinGroupApi api;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public ListPresenter2() {
        // createModel is called from the base constructor, before subclass fields are initialised,
        // so it must not read them.
        api = createModel();
    }

    public abstract MyJoinGroupApi createModel();

    public abstract void refresh(String type);

    public abstract void loadMore(String type);

    public abstract void onStart();

    public void attachView(JoinGroupListView view) {
        this.view = view;
        // Runs on every attach, after view is set, so onStart can use the view and runs again when
        // a view is attached again.
        onStart();
    }

    /**
     * Cancels the running requests and drops the view, so no response reaches a closed screen.
     */
    public void detachView() {
        // Clearing the disposables cancels the running requests; no subclass code runs here.
        disposables.clear();
        view = null;
    }
}
