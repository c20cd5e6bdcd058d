/*
 * Loads pages of coin records and the coin status from CoinRepository and hands the results to the
 * view. loadCoins asks for page 1 on refresh or the stored pageIndex otherwise, and the success
 * callback resets and advances that index. Each request's Disposable goes into the inherited
 * disposables container.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.CoinListBean;
import com.lanvatra.beikezhuan.presenter.bean.CoinStatusBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CoinListPresenter extends BaseCoinPresenter {

    /**
     * Page used by the next non-refresh load; starts at 1.
     */
    public int pageIndex = 1;

    @NonNull
    public static CoinListPresenter create() {
        return new CoinListPresenter();
    }

    @Override
    public CoinModel createModel() {
        return CoinRepository.create();
    }

    @Override
    public void release() {

    }

    @Override
    public void loadCoins(final boolean isRefresh) {
        if (view == null || model == null) return;

        // Logs the stored index, which on refresh can differ from the page actually requested, 1.
        Logger.wtf("请求的页面为:" + pageIndex);
        // A refresh requests page 1 but leaves pageIndex alone until the response arrives.
        Disposable disposable = model.getCoinList(isRefresh ? 1 : pageIndex)
                .subscribe(new Consumer<HttpResult<CoinListBean>>() {
                               @Override
                               public void accept(HttpResult<CoinListBean> result) throws Exception {
                                   // Reset first so the increment below leaves 2 after a refresh:
                                   // refresh gets page 1 and leaves 2, and a load more then gets
                                   // page 2 and leaves 3.
                                   if (isRefresh) {
                                       pageIndex = 1;
                                   }
                                   CoinListBean data = result.getData();
                                   if (data != null) {
                                       // Null data does not advance the index, so the next load
                                       // asks for the same page again; showCoins still receives
                                       // the null.
                                       pageIndex++;
                                   }
                                   view.showCoins(isRefresh, data);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The refresh flag lets the view tell a failed refresh from a
                                // failed load more.
                                view.showLoadFailed(isRefresh);
                                ErrorLogger.log(throwable);
                            }
                        });
        disposables.add(disposable);
    }

    @Override
    public void loadCoinStatus() {
        if (view == null || model == null) return;
        Disposable disposable = model.getCoinStatus()
                .subscribe(new Consumer<HttpResult<CoinStatusBean>>() {
                               @Override
                               public void accept(HttpResult<CoinStatusBean> result) throws Exception {
                                   // Status data is passed on as it is, null included.
                                   view.showCoinStatus(result.getData());
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.showStatusError();
                                ErrorLogger.log(throwable);
                            }
                        });
        disposables.add(disposable);
    }

}
