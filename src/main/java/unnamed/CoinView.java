/*
 * Callbacks for the coin screen, which shows the paged coin records and the coin totals from two
 * separate requests.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.CoinListBean;
import com.lanvatra.beikezhuan.presenter.bean.CoinStatusBean;

/**
 * 金币记录的view：分页的金币记录和金币统计
 */
public interface CoinView extends BaseView {
    /**
     * coins may be null. isRefresh true replaces the shown records, false appends to them.
     */
    void showCoins(boolean isRefresh, CoinListBean coins);

    /**
     * isRefresh tells which request failed, a refresh or a load-more.
     */
    void showLoadFailed(boolean isRefresh);

    void showCoinStatus(CoinStatusBean coinStatus);

    void showStatusError();
}
