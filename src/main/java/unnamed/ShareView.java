/*
 * View callbacks for a share URL, a message and a loading indicator.
 */
package unnamed;

public interface ShareView extends BaseView {
    void showShareUrl(String url);

    void showMessage(String message);

    void setLoading(boolean loading);
}
