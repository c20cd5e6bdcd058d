/*
 * Keeps the view, model and disposables for one group's detail and leaves loadGroupDetail to a
 * subclass. The detail goes back through GroupDetailView. detachView must run when the screen
 * closes.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the presenter that loads one group's detail. The model comes from createModel() when
 * the presenter is built.
 */
public abstract class ItemPresenter {
    protected GroupDetailView view;
    protected GroupDetailModel model;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * createModel is called from this constructor, before any subclass field initialiser runs, so
     * it must not read subclass fields.
     */
    public ItemPresenter() {
        model = createModel();
    }

    public abstract GroupDetailModel createModel();

    public abstract void loadGroupDetail(int groupId);

    public abstract void release();

    public void attachView(GroupDetailView view) {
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
