package unnamed;

/**
 * Lets a presenter switch refresh and load-more on or off and report each page's result.
 */
public interface ToggleView extends BaseView {
    /**
     * Set refresh enabled or not.
     *
     * @param enabled true if enabled and vice versa
     */
    void setRefreshEnabled(boolean enabled);

    /**
     * Set load more enabled or not.
     *
     * @param enabled true if enabled and vice versa
     */
    void setLoadMoreEnabled(boolean enabled);

    /**
     * @param firstPage true if it was on first page loading.
     * @param hasMore true if there are more data and vice versa.
     * @param message message shown.
     */
    void showResult(boolean firstPage, boolean hasMore, String message);
}
