package unnamed;

/**
 * <p>描述：表单提交的view，修改和新增地址的结果分别交给 showUpdateResult 和 showAddResult</p>
 */
public interface FormSubmitView extends BaseView {
    /**
     * Result of updateAddress: true when it succeeded.
     */
    void showUpdateResult(boolean success);

    /**
     * Result of addAddress: true when it succeeded.
     */
    void showAddResult(boolean success);
}
