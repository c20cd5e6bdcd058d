package unnamed;

/**
 * Paged list screen: the loading, empty, no-more and error states a presenter switches between
 * while it fills the list. T is the type of the list the screen shows.
 */
public interface DataView<T> extends BaseView {
    void hideLoading();

    /**
     * A refresh has ended.
     */
    void finishRefresh();

    void showEmpty();

    /**
     * The last page has been reached.
     */
    void showNoMore();

    /**
     * Turns load-more on or off.
     */
    void setHasMore(boolean hasMore);

    void showNetworkError();

    void showLoadMoreError();

    /**
     * Whether the screen is still in front, so errors are only logged while it is.
     */
    boolean isActive();
}
