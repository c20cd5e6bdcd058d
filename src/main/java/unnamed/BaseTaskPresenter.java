/*
 * Shared plumbing for the task info presenter. A screen attaches its view, calls loadTaskInfo,
 * then detaches. Detaching runs release, disposes every request in disposables and drops the view.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the task info presenter. The model comes from createModel() when the presenter is
 * built; requests are kept in disposables until the view detaches.
 */
public abstract class BaseTaskPresenter {
    protected TaskInfoView view;
    protected TaskInfoService model;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public BaseTaskPresenter() {
        // createModel is called from this constructor, before subclass fields are initialized, so
        // it must not use them.
        model = createModel();
    }

    public abstract TaskInfoService createModel();

    public abstract void loadTaskInfo();

    public abstract void release();

    public void attachView(TaskInfoView view) {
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
