package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.DefaultAddress;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.SubmitSuccessBean;

/**
 * Reads ApiConfig.getBaseUrl() on every call rather than once at construction.
 */
public class OrderRepository implements OrderRepositoryContract {

    @NonNull
    public static OrderRepository newInstance() {
        return new OrderRepository();
    }

    @Override
    public ApiObservable<HttpResult<SubmitSuccessBean>> submitOrder(String skuId, String number, String sellerId, String payPoint) {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .createGroupOrder(skuId, number, sellerId, payPoint)
                .compose(ResultTransformer.<SubmitSuccessBean>transformer());
    }

    @Override
    public ApiObservable<HttpResult<DefaultAddress>> getDefaultAddress() {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getDefaultAddress()
                .compose(ResultTransformer.<DefaultAddress>transformer());
    }
}
