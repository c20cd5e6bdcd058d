/*
 * Receives the current shield state, the success of a change, and the request to close the wait
 * dialog.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.ShieldInfoBean;

/**
 * 屏蔽设置的view
 */
public interface ShieldView extends BaseView {
    void showShieldInfo(ShieldInfoBean shieldInfo);

    void onCancelShieldSuccess();

    /**
     * Closes the wait dialog shown while the shield state was being changed.
     */
    void dismissWaitDialog();
}
