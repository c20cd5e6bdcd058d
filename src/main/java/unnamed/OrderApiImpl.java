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
    public Observable<HttpResult<submitOrderBean>> submitOrder(String id, String cookie) {
        // The base URL is read again on every call through ApiConfig.getBaseUrl().
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .submitTakeOrder(id, cookie)
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<PickUpOrBean>> pickUpOrder(String cookie, int id) {
        // The parameter order differs from submitOrder: cookie comes first here, and id is an int.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getSuccessOrderList(cookie, id)
                .compose(ResultTransformer.transformer());
    }
}
