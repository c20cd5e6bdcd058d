/*
 * Requests one picture at a time from the model and shows either the picture or an error in the
 * view. The public disposable field also serves as an in-flight flag: requestPicture subscribes
 * only while it is null, and the success callback, the error callback and cancelRequest each set
 * it back to null so a new request can start.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.PictureBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PicturePresenter extends ViewPresenter<PictureView> {
    /**
     * Non-null while a request is in flight; both callbacks and cancelRequest clear it.
     */
    public Disposable disposable;

    public PicturePresenter() {
    }

    @NonNull
    public static PicturePresenter create() {
        return new PicturePresenter();
    }

    @Override
    public void detachView() {

    }

    @Override
    public void cancelRequest() {

        // Disposing stops any pending callback, and clearing the field lets the next
        // requestPicture subscribe again.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * get picture.
     */
    @Override
    public void requestPicture() {
        if (model == null) {
            return;
        }
        if (view == null) {
            return;
        }
        // A call made while a request is still pending is ignored, not queued.
        if (disposable == null) {
            disposable = model.getPicture().subscribe(new Consumer<HttpResult<PictureBean>>() {
                @Override
                public void accept(HttpResult<PictureBean> result) throws Exception {
                    // Cleared before the view is updated, so the next requestPicture call is
                    // accepted.
                    disposable = null;
                    view.showPicture(result.getData());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    disposable = null;
                    view.showError();
                    ErrorLogger.log(e);
                }
            });
        }
    }

    @Override
    public PictureModel createModel() {
        return new PictureRepository();
    }
}
