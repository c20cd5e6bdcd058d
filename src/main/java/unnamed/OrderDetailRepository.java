package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.DefaultAddress;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.OrderDetailBean;

/**
 * Each call builds its service against the current ApiConfig.getBaseUrl().
 */
public class OrderDetailRepository implements OrderAddressService {

    @NonNull
    public static OrderDetailRepository newInstance() {
        return new OrderDetailRepository();
    }

    @Override
    public ApiObservable<HttpResult<OrderDetailBean>> getOrderDetail(String id) {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getGroupOrderDetail(id)
                .compose(ResultTransformer.<OrderDetailBean>transformer());
    }


    @Override
    public ApiObservable<HttpResult<DefaultAddress>> getDefaultAddress() {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getDefaultAddress()
                .compose(ResultTransformer.<DefaultAddress>transformer());
    }
}
