/*
 * Keeps the view, model and disposables of the envelope group list and leaves loading to a
 * subclass. loadGroups pages the list and loadEnvelopeStatus fetches the state of one envelope.
 * detachView must run when the screen closes.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the envelope group list presenter. The model comes from createModel() when the
 * presenter is built; requests are kept in disposables until the view detaches.
 */
public abstract class GroupListBasePresenter {
    protected GroupEnvelopeView view;
    protected GroupModel model;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * createModel runs inside the base constructor, before any subclass field is initialised, so
     * it must not rely on subclass state.
     */
    public GroupListBasePresenter() {
        model = createModel();
    }

    public abstract GroupModel createModel();

    public abstract void loadGroups(boolean isRefresh, int type);

    public abstract void loadEnvelopeStatus(int bonusId);

    public abstract void release();

    public void attachView(GroupEnvelopeView view) {
        this.view = view;
    }

    /**
     * Cancels the running requests and drops the view, so no response reaches a closed screen.
     */
    public void detachView() {
        // The subclass release runs first, while view is still set; the disposables are cleared
        // only after it.
        release();
        disposables.clear();
        view = null;
    }
}
