/*
 * Implements ExchangeApi by turning each call into a request on the ApiService that RetrofitClient
 * gives for ApiConfig.getBaseUrl(), then passing the result through
 * ResultTransformer.transformer(). One call fetches the exchange list and the other submits an
 * exchange for a given moneyId. create() returns a new instance each time, and no state is kept
 * between calls.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.SoybeansExchangesBean;

import io.reactivex.Observable;

public class SoybeanExchangeRepository implements ExchangeApi {
    @NonNull
    public static SoybeanExchangeRepository create() {
        return new SoybeanExchangeRepository();
    }

    /**
     * 获取兑换列表
     */
    @Override
    public Observable<HttpResult<SoybeansExchangesBean>> getExchangeList() {
        return RetrofitClient
                .getService(ApiService.class, ApiConfig.getBaseUrl())
                .getAppMoneyExchangeList()
                .compose(ResultTransformer.transformer());

    }

    @Override
    public Observable<HttpResult> exchangeAppMoney(String moneyId) {
        // moneyId is passed on unchanged as a string. No parsing or range check happens here.
        return RetrofitClient
                .getService(ApiService.class, ApiConfig.getBaseUrl())
                .exchangeAppMoney(moneyId)
                .compose(ResultTransformer.transformer());
    }
}
