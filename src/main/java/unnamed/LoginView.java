/*
 * Callbacks for the password login screen: messages, re-enabling the code button, toggling the
 * login button and reporting success.
 */
package unnamed;

/**
 * 密码登录的view：验证码按钮、登录按钮和登录结果
 */
public interface LoginView extends BaseView {

    void showMessage(String message);

    /**
     * Lets the code button be pressed again; text is shown on it, empty keeps its own text.
     */
    void resetCodeButton(String text);

    void showLoginSuccess(String message);

    void setLoginEnabled(boolean enabled);
}
