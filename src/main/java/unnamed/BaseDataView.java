/*
 * Adds paged list states on top of BaseView's dialog and toast calls. T names the list type but
 * appears in none of the methods declared here.
 */
package unnamed;

/**
 * Paged list screen that pulls to refresh. onRequestFinished is called when a page arrives,
 * before it is shown. T is the type of the list the screen shows.
 */
public interface BaseDataView<T> extends BaseView {
    /**
     * Presenters call this before handing over the page, letting the screen stop its loading state
     * first.
     */
    void onRequestFinished();

    /**
     * Ends the pull-to-refresh; success tells whether the refresh brought data.
     */
    void finishRefresh(boolean success);

    void showNoMoreData();

    void onLoadMoreFailed();

    void showNetworkError();

    /**
     * Whether the screen is still in front, so errors are only logged while it is.
     */
    boolean isActive();
}
