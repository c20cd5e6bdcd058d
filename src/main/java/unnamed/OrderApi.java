package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.PickUpOrBean;
import com.lanvatra.beikezhuan.presenter.bean.submitOrderBean;

import io.reactivex.Observable;

/**
 * @function 提交订单接口
 */
public interface OrderApi extends  BaseApi {

    /**
     * @function 填写订单信息,提交订单
     */
    Observable<HttpResult<submitOrderBean>> submitOrder(String goodsId, String orderParams);
    /**
     * @function 提货
     */
    Observable<HttpResult<PickUpOrBean>> pickUpOrder(String orderId, int address_type);
}
