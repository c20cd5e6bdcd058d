/*
 * Shared plumbing for the uploaded-article list presenter. A screen calls attachView, then refresh
 * or loadMore, then detachView.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the uploaded-article list presenter. The model comes from createModel() when the
 * presenter is built; requests are kept in disposables until the view detaches.
 */
public abstract class ArticleBasePresenter {
    protected ArticleView view;
    protected ArticleApi model;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public ArticleBasePresenter() {
        // createModel runs inside this constructor, before a subclass's own fields are
        // initialized, so it must not read them.
        model = createModel();
    }

    public abstract ArticleApi createModel();

    public abstract void refresh();

    public abstract void loadMore();

    public abstract void release();

    public void attachView(ArticleView view) {
        this.view = view;
    }

    /**
     * Cancels the running requests and drops the view, so no response reaches a closed screen.
     */
    public void detachView() {
        // release runs while view is still set, so a subclass can still use it there.
        release();
        disposables.clear();
        view = null;
    }
}
