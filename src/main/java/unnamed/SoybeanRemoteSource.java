/*
 * Sends soybean exchange requests to the remote service. The list of exchange options comes from
 * getFinanceMoneyList, and an exchange is made through exchangeFinance. Each call builds the
 * client for the configured base URL and passes the response through ResultTransformer.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.SoybeansExchangesBean;

import io.reactivex.Observable;

public class SoybeanRemoteSource implements SoybeanExchangeApi {
    @NonNull
    public static SoybeanRemoteSource create() {
        return new SoybeanRemoteSource();
    }

    @Override
    public Observable<HttpResult<SoybeansExchangesBean>> getSoybeanExchanges() {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl()).getFinanceMoneyList()
                .compose(ResultTransformer.transformer());
    }


    @Override
    public Observable<HttpResult> exchangeSoybeans(String moneyId) {
        // moneyId is passed unchanged to exchangeFinance, and the untyped HttpResult carries no
        // data payload.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .exchangeFinance(moneyId)
                .compose(ResultTransformer.transformer());
    }


}
