package unnamed;

/**
 * Shows the results of registering, of the register code request and of the WeChat bind.
 */
public interface ToggleView extends BaseView {
    /**
     * The register result.
     *
     * @param success true if registered and vice versa
     */
    void showRegisterResult(boolean success);

    /**
     * The result of the register code request.
     *
     * @param success true if the code was sent and vice versa
     */
    void showCodeResult(boolean success);

    /**
     * @param success true if the WeChat bind request succeeded.
     * @param bound true if the mobile number is bound and vice versa.
     * @param uid the bound user's id.
     */
    void showBindResult(boolean success, boolean bound, String uid);
}
