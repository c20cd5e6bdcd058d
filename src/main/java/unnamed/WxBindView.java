/*
 * Callbacks a presenter uses to report whether loading the user info succeeded and, if it did,
 * whether binding is still needed.
 */
package unnamed;

/**
 * 微信登录、绑定的view
 */
public interface WxBindView extends BaseView {
    /**
     * The user info has been saved. needBind is the server's need_bind value; unionId may be
     * empty.
     */
    void onGetUserInfoSuccess(int needBind, String unionId);

    void onGetUserInfoFailed();
}
