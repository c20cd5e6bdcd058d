package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.SoybeansExchangesBean;

import io.reactivex.Observable;

/**
 * 零钱兑换接口
 */
public interface ExchangeApi extends BaseApi {

    /**
     * 获取兑换列表
     */
    Observable<HttpResult<SoybeansExchangesBean>> getExchangeList();

    /**
     * 兑换
     *
     * @param moneyId id of the chosen exchange item
     */
    Observable<HttpResult> exchangeAppMoney(String moneyId);
}
