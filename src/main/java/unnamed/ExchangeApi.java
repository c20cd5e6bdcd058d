package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.SoybeansExchangesBean;

/**
 * 零钱兑换接口
 */
public interface ExchangeApi extends BaseApi {

    /**
     * 获取兑换列表
     */
    ApiObservable<HttpResult<SoybeansExchangesBean>> getExchangeList();

    /**
     * 兑换
     *
     * @param amount id of the chosen exchange item
     */
    ApiObservable<HttpResult> exchangeAppMoney(String amount);
}
