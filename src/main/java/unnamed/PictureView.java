/*
 * Receives the loaded picture list, or a bare failure signal with no message.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.PictureBean;

/**
 * 图片的view
 */
public interface PictureView extends BaseView {
    /**
     * picture may be null when the server sent no data.
     */
    void showPicture(PictureBean picture);

    void showError();
}
