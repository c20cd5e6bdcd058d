/*
 * View contract that can hide loading and show an error code with a message.
 */
package unnamed;

public interface StatusView2 extends BaseView {

    void hideLoading();

    void showError(int code, String message);
}
