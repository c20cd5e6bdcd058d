/*
 * Shared plumbing for the team member presenter. refresh and loadMore take the same searchPerson
 * filter, so later pages match the first. detachView runs release, disposes the requests in
 * disposables and drops the view.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the team member presenter. The model comes from createModel() when the presenter is
 * built; requests are kept in disposables until the view detaches.
 */
public abstract class BaseTeamPresenter {
    protected TeamMemberView view;
    protected TeamMemberApi model;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public BaseTeamPresenter() {
        // createModel runs before subclass fields are initialized, so it must not depend on them.
        model = createModel();
    }

    public abstract TeamMemberApi createModel();

    public abstract void refresh(String searchPerson);

    public abstract void loadMore(String searchPerson);

    public abstract void release();

    public void attachView(TeamMemberView view) {
        this.view = view;
    }

    /**
     * Cancels the running requests and drops the view, so no response reaches a closed screen.
     */
    public void detachView() {
        // release runs first, while the view is still attached.
        release();
        disposables.clear();
        view = null;
    }
}
