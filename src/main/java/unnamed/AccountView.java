/*
 * View callbacks for account amount, messages, withdraw outcome and submit button state.
 */
package unnamed;

public interface AccountView extends BaseView {
    void showAccountInfo(String amount);

    void showMessage(String msg);

    void showWithdrawResult(String msg);

    void setSubmitEnabled(boolean enabled);
}
