/*
 * Shared plumbing for the pick-up order presenter. priceType selects which orders refreshData and
 * loadMoreData fetch. submitOrder sends the chosen take and refund lists. detachView runs destroy,
 * then disposes every request in disposableManager.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the pick-up order presenter. The api comes from createApi() when the presenter is
 * built; requests are kept in disposableManager until the view detaches.
 */
public abstract class BaseOrderPresenter {
    protected PickUpOrderView view;
    protected OrderApi api;
    protected final CompositeDisposable disposableManager = new CompositeDisposable();

    public BaseOrderPresenter() {
        // createApi runs during construction, before a subclass's own fields are initialized, so
        // it must not read them.
        api = createApi();
    }

    public abstract OrderApi createApi();

    public abstract void refreshData(String priceType);

    public abstract void loadMoreData(String priceType);

    public abstract void submitOrder(String takeList, String refundList);

    public abstract void destroy();

    public void attachView(PickUpOrderView view) {
        this.view = view;
    }

    /**
     * Cancels the running requests and drops the view, so no response reaches a closed screen.
     */
    public void detachView() {
        // destroy runs first, while view is still set, so subclass cleanup can still use it.
        destroy();
        disposableManager.clear();
        view = null;
    }
}
