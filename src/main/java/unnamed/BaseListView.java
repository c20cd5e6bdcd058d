/*
 * Adds list states to BaseView's dialog and toast calls. T appears in no method declared here,
 * only in the type.
 */
package unnamed;

/**
 * Paged list screen: hides its loading state when a page arrives, and shows the end of the list
 * or an error. T is the type of the list the screen shows.
 */
public interface BaseListView<T> extends BaseView {
    void hideLoading();

    void showNoMoreData();

    void showNetworkError();

    void showLoadMoreError();
}
