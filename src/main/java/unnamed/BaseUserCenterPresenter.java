/*
 * Shared plumbing for the user center presenter. It has no disposable container of its own, so
 * each subclass tracks and cancels its own requests. detachView calls only onDestroy, never
 * release.
 */
package unnamed;

/**
 * Base of the user center presenter. The model comes from createModel() when the presenter is
 * built. The presenter keeps one request per kind; onDestroy() cancels them when the view
 * detaches.
 */
public abstract class BaseUserCenterPresenter {
    protected UserCenterView view;
    protected MineModel model;

    public BaseUserCenterPresenter() {
        // createModel runs during construction, before subclass fields are initialized, so it must
        // not read them.
        model = createModel();
    }

    public abstract MineModel createModel();

    public abstract void refresh();

    public abstract void loadPicture();

    public abstract void loadApplyStatus();

    public abstract void loadQrcode();

    /**
     * detachView does not call this, so a subclass or caller must call it separately.
     */
    public abstract void release();

    public abstract void onDestroy();

    public void attachView(UserCenterView view) {
        this.view = view;
    }

    /**
     * Cancels the running requests and drops the view, so no response reaches a closed screen.
     */
    public void detachView() {
        // onDestroy runs while the view is still set; the subclass must cancel its requests here.
        onDestroy();
        view = null;
    }
}
