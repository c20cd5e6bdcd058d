/*
 * Implements OrderApi by forwarding each call to the matching ApiService request at the configured
 * base URL and passing the stream through ResultTransformer before returning it.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.PickUpOrBean;
import com.lanvatra.beikezhuan.presenter.bean.submitOrderBean;

import io.reactivex.Observable;

public class OrderApiImpl implements OrderApi {
    @NonNull
    public static OrderApiImpl create() {
        return new OrderApiImpl();
    }

    @Override
    public Observable<HttpResult<submitOrderBean>> submitOrder(String takeList, String refundList) {
        // takeList and refundList are passed through unchanged; the caller receives the composed
        // Observable and decides when to subscribe.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .submitTakeOrder(takeList, refundList)
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<PickUpOrBean>> getPickUpOrders(String priceType, int page) {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getSuccessOrderList(priceType, page)
                .compose(ResultTransformer.transformer());
    }
}
