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
     * @function 提货,提交要提货和退款的订单
     */
    Observable<HttpResult<submitOrderBean>> submitOrder(String takeList, String refundList);
    /**
     * @function 待提货的订单列表
     */
    Observable<HttpResult<PickUpOrBean>> getPickUpOrders(String priceType, int page);
}
