/*
 * Keeps the view, model and disposables of the disciple list and leaves refresh and loadMore to a
 * subclass. Rows go back through FriendListView2. detachView must run when the screen closes.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the disciple list presenter. The model comes from createModel() when the presenter is
 * built; requests are kept in disposables until the view detaches.
 */
public abstract class ListPresenter {
    protected FriendListView2 view;
    protected FriendListModel model;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * createModel runs inside the base constructor, before subclass fields are initialised, so it
     * must not depend on them.
     */
    public ListPresenter() {
        model = createModel();
    }

    public abstract FriendListModel createModel();

    public abstract void refresh();

    public abstract void loadMore();

    public abstract void release();

    public void attachView(FriendListView2 view) {
        this.view = view;
    }

    /**
     * Cancels the running requests and drops the view, so no response reaches a closed screen.
     */
    public void detachView() {
        // release runs first, while view is still set; the disposables are cleared and the view
        // dropped afterwards.
        release();
        disposables.clear();
        view = null;
    }
}
