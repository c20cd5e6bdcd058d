/*
 * Fetches the coin summary and paged coin records. Each call builds the API service against the
 * configured base URL and composes the shared result transformer onto the response.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.CoinListBean;
import com.lanvatra.beikezhuan.presenter.bean.CoinStatusBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

public class CoinRepository implements CoinModel {
    @NonNull
    public static CoinRepository create() {
        return new CoinRepository();
    }

    @Override
    public Observable<HttpResult<CoinStatusBean>> getCoinStatus() {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getCoinStat()
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<CoinListBean>> getCoinList(int pageIndex) {
        // pageIndex goes to the records endpoint unchanged, so paging state belongs to the caller.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getCoinRecords(pageIndex)
                .compose(ResultTransformer.transformer());
    }
}
