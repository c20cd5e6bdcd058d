/*
 * Loads the group-buy price list from the cached ApiService; create() only returns a new instance,
 * and ResultTransformer sets the threads and fails on a non-success code.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.PriceListBean;

import io.reactivex.Observable;

public class PriceRepository implements PriceListService {
    @NonNull
    public static PriceRepository create() {
        return new PriceRepository();
    }

    @Override
    public Observable<HttpResult<PriceListBean>> getPriceList() {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getGroupPriceList()
                .compose(ResultTransformer.transformer());
    }
}
