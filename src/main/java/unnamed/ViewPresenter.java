/*
 * Abstract base for the picture presenter. It holds no CompositeDisposable and never clears the
 * view itself, so subclasses stop requests in cancelRequest and detach in detachView.
 */
package unnamed;

/**
 * Base of the picture presenter. The model comes from createModel() when the presenter is built.
 * The presenter keeps its own request, which cancelRequest() stops.
 */
public abstract class ViewPresenter<V extends PictureView> {
    protected V view;
    protected PictureModel model;

    public ViewPresenter() {
        model = createModel();
    }

    public abstract PictureModel createModel();

    public abstract void requestPicture();

    public abstract void cancelRequest();

    public abstract void detachView();

    public void attachView(V view) {
        this.view = view;
    }
}
