package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

/**
 * 收货地址表单的提交接口
 */
public interface FormApi extends BaseApi {

    /**
     * 新增收货地址
     */
    Observable<HttpResult> addAddress(String name, String phone, String province, String city, String area, String info, int default_address);

    /**
     * 按id修改收货地址
     */
    Observable<HttpResult> updateAddress(String id, String userName, String phone, String province, String city, String district, String address, int status);
}
