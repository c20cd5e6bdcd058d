/*
 * Callbacks for the user center. Each request's result arrives through its own method, the QR code
 * as a plain string, and any failed request through showLoadFailed.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.ApplyStatusBean;
import com.lanvatra.beikezhuan.presenter.bean.MenuShowBean;
import com.lanvatra.beikezhuan.presenter.bean.PictureBean;
import com.lanvatra.beikezhuan.presenter.bean.UserInfoBean;

/**
 * 个人中心的view. Each bean may be null when the server sent no data.
 */
public interface UserCenterView extends BaseView {
    void showUserInfo(UserInfoBean userInfo);

    void showMenu(MenuShowBean menu);

    void showPicture(PictureBean picture);

    void showApplyStatus(ApplyStatusBean applyStatus);

    void showQrcode(String qrcode);

    /**
     * Called when a request fails, so the screen can offer to load again.
     */
    void showLoadFailed();
}
