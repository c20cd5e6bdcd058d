/*
 * Adds and updates delivery addresses. Each call builds the API service against the configured
 * base URL, passes its arguments through unchanged and composes the shared result transformer.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

public class PaymentRepository implements FormApi {

    @NonNull
    public static PaymentRepository create() {
        return new PaymentRepository();
    }

    @Override
    public Observable<HttpResult> addAddress(String name,String phone,String province,String city,String area,String info,int default_address) {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .addAddress(name,phone,province,city,area,info,default_address)
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult> updateAddress(String id,String userName,String phone,String province,String city,String district,String address,int status) {
        // Unlike addAddress, the id of the address to change comes first, and the int flag is
        // called status instead of default_address.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .updateGroupAddress(id,userName,phone,province,city,district,address,status)
                .compose(ResultTransformer.transformer());
    }
}
