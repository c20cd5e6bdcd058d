package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.CoinListBean;
import com.lanvatra.beikezhuan.presenter.bean.CoinStatusBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

/**
 * 金币接口
 */
public interface CoinModel extends BaseApi {

    /**
     * 获取金币统计
     */
    Observable<HttpResult<CoinStatusBean>> getCoinStatus();

    /**
     * 分页获取金币记录
     */
    Observable<HttpResult<CoinListBean>> getCoinList(int pageIndex);
}
