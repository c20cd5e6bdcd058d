/*
 * Base of every view interface in this package; presenters use these calls for progress and short
 * messages.
 */
package unnamed;

/**
 * Calls every screen answers, whatever it shows: a blocking wait dialog and a short toast.
 */
public interface BaseView {
    /**
     * Shows a wait dialog with the given message until hideWaitDialog is called.
     */
    void showWaitDialog(String message);

    void hideWaitDialog();

    void showToast(String message);
}
