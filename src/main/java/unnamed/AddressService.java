package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.AddressesBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

/**
 * 收货地址接口
 */
public interface AddressService extends BaseApi {

    /**
     * 获取收货地址列表
     */
    Observable<HttpResult<AddressesBean>> getAddresses();
}
