/*
 * Submits group orders and fetches the default address as an OrderRepositoryContract. Every call
 * builds ApiService for the current ApiConfig base URL and applies ResultTransformer.transformer()
 * to the response.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.DefaultAddress;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.SubmitSuccessBean;

import io.reactivex.Observable;

public class OrderRepository implements OrderRepositoryContract {

    @NonNull
    public static OrderRepository newInstance() {
        return new OrderRepository();
    }

    @Override
    public Observable<HttpResult<SubmitSuccessBean>> submitOrder(String goodId, String num, String addressId, String remark) {
        // The four strings go to createGroupOrder in the same order with no checks here; num is
        // sent as text, not as a number.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .createGroupOrder(goodId, num, addressId, remark)
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<DefaultAddress>> getDefaultAddress() {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getDefaultAddress()
                .compose(ResultTransformer.transformer());
    }
}
