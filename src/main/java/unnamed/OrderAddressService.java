/*
 * Contract for order lookups: one call fetches an order's detail by id, the other the default
 * address, each as an Observable of HttpResult.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.DefaultAddress;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.OrderDetailBean;

import io.reactivex.Observable;

public interface OrderAddressService extends BaseApi {

    /**
     * 获取订单详情
     */
    Observable<HttpResult<OrderDetailBean>> getOrderDetail(String id);

    /**
     * 获取默认地址
     */
    Observable<HttpResult<DefaultAddress>> getDefaultAddress();
}
