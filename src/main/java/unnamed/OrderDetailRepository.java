/*
 * Implements OrderAddressService over ApiService: each call builds the service for the current
 * ApiConfig base URL and passes the response through ResultTransformer.transformer().
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.DefaultAddress;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.OrderDetailBean;

import io.reactivex.Observable;

public class OrderDetailRepository implements OrderAddressService {

    @NonNull
    public static OrderDetailRepository newInstance() {
        return new OrderDetailRepository();
    }

    @Override
    public Observable<HttpResult<OrderDetailBean>> getOrderDetail(String id) {
        // getOrderDetail maps to the group order detail endpoint, passing the id unchanged.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getGroupOrderDetail(id)
                .compose(ResultTransformer.transformer());
    }


    @Override
    public Observable<HttpResult<DefaultAddress>> getDefaultAddress() {
        // Same request as OrderRepository.getDefaultAddress.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getDefaultAddress()
                .compose(ResultTransformer.transformer());
    }
}
