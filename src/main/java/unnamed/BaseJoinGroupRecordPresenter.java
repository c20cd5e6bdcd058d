/*
 * Shared plumbing for the group-join record presenter. The status string chooses which records
 * refresh and loadMore fetch. A screen attaches its view, requests pages, then detaches, which
 * disposes the requests in disposableManager.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * <p>描述：参团记录  P层基类</p>
 * The model comes from createModel() when the presenter is built.
 */
public abstract class BaseJoinGroupRecordPresenter {
    protected JoinGroupRecordView view;
    protected JoinGroupRecordApi model;
    protected final CompositeDisposable disposableManager = new CompositeDisposable();

    public BaseJoinGroupRecordPresenter() {
        // createModel runs before a subclass's own fields exist, so it must not use them.
        model = createModel();
    }

    public abstract JoinGroupRecordApi createModel();

    public abstract void refresh(String status);

    public abstract void loadMore(String status);

    public abstract void onDestroy();

    public void attachView(JoinGroupRecordView view) {
        this.view = view;
    }

    /**
     * Cancels the running requests and drops the view, so no response reaches a closed screen.
     */
    public void detachView() {
        // onDestroy runs first, while view is still available to the subclass.
        onDestroy();
        disposableManager.clear();
        view = null;
    }
}
