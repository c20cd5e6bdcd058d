/*
 * Shared plumbing for the user and disciple search presenter. Both searches take the ucode the
 * user entered. A screen attaches its view, searches, then detaches, which runs onDestroy and
 * disposes the requests in disposableManager.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the user search presenter. The model comes from createModel() when the presenter is
 * built; requests are kept in disposableManager until the view detaches.
 */
public abstract class BaseSearchUserPresenter {
    protected SearchView2 view;
    protected SearchService model;
    protected final CompositeDisposable disposableManager = new CompositeDisposable();

    public BaseSearchUserPresenter() {
        // createModel runs before any subclass field is initialized, so it must not read them.
        model = createModel();
    }

    public abstract SearchService createModel();

    public abstract void searchUser(String ucode);

    public abstract void searchDisciple(String ucode);

    public abstract void onDestroy();

    public void attachView(SearchView2 view) {
        this.view = view;
    }

    /**
     * Cancels the running requests and drops the view, so no response reaches a closed screen.
     */
    public void detachView() {
        // onDestroy sees the view still attached; after the clear, no reply can reach it.
        onDestroy();
        disposableManager.clear();
        view = null;
    }
}
