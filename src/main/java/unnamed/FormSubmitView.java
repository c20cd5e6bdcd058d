package unnamed;

/**
 * <p>描述：表单提交的view，两种提交的结果分别交给 setEnabledState 和 setChecked</p>
 */
public interface FormSubmitView extends BaseView {
    /**
     * Result of submitForm: true when it succeeded.
     */
    void setEnabledState(boolean enabled);

    /**
     * Result of submitRecord: true when it succeeded.
     */
    void setChecked(boolean checked);
}
