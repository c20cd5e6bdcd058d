package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.SoybeansExchangesBean;

import io.reactivex.Observable;

/**
 * 豆子兑换API
 *
 */

public interface SoybeanExchangeApi extends BaseApi {

    /**
     * 获取豆子兑换商品
     */
    Observable<HttpResult<SoybeansExchangesBean>> getSoybeanExchanges();

    /**
     * 兑换豆子
     *
     * @param moneyId 商品id
     */
    Observable<HttpResult> exchangeSoybeans(String moneyId);

}
