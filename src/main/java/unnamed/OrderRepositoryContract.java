package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.DefaultAddress;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.SubmitSuccessBean;

import io.reactivex.Observable;

/**
 * 拼团下单接口
 */
public interface OrderRepositoryContract extends BaseApi {

    /**
     * 提交拼团订单
     */
    Observable<HttpResult<SubmitSuccessBean>> submitOrder(String goodId, String num, String addressId, String remark);

    /**
     * 获取默认地址
     */
    Observable<HttpResult<DefaultAddress>> getDefaultAddress();
}
