/*
 * Shared plumbing for the coin record presenter. A screen attaches its view, asks for loadCoins
 * and loadCoinStatus, then detaches. Detaching runs release and then disposes the requests kept in
 * disposables.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the coin presenter. The model comes from createModel() when the presenter is built;
 * requests are kept in disposables until the view detaches.
 */
public abstract class BaseCoinPresenter {
    protected CoinView view;
    protected CoinModel model;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public BaseCoinPresenter() {
        // createModel is called from this constructor, before any subclass field initializer has
        // run, so it must not rely on them.
        model = createModel();
    }

    public abstract CoinModel createModel();

    public abstract void loadCoins(boolean isRefresh);

    public abstract void loadCoinStatus();

    public abstract void release();

    public void attachView(CoinView view) {
        this.view = view;
    }

    /**
     * Cancels the running requests and drops the view, so no response reaches a closed screen.
     */
    public void detachView() {
        // release comes before the clear and the null, so subclass cleanup still sees the view.
        release();
        disposables.clear();
        view = null;
    }
}
