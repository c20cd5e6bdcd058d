/*
 * Shared plumbing for the article search presenter. A screen attaches its view, calls loadHotWords
 * and loadSearchResults, and detaches when it closes. Detaching runs onDestroy, disposes every
 * request in disposableManager and drops the view.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the article search presenter. The model comes from createModel() when the presenter is
 * built; requests are kept in disposableManager until the view detaches.
 */
public abstract class BaseSearchPresenter {
    protected SearchView view;
    protected SearchModel model;
    protected final CompositeDisposable disposableManager = new CompositeDisposable();

    public BaseSearchPresenter() {
        // createModel is called during construction, before the subclass's own fields are
        // initialized, so it must not depend on them.
        model = createModel();
    }

    public abstract SearchModel createModel();

    public abstract void loadHotWords();

    public abstract void loadSearchResults(String keyword, boolean refresh);

    public abstract void onDestroy();

    public void attachView(SearchView view) {
        this.view = view;
    }

    /**
     * Cancels the running requests and drops the view, so no response reaches a closed screen.
     */
    public void detachView() {
        // onDestroy runs first, while the view is still set.
        onDestroy();
        disposableManager.clear();
        view = null;
    }
}
