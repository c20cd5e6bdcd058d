/*
 * Fetches the group address list. Each call builds the API service against the configured base URL
 * and composes the shared result transformer onto the response stream.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.AddressesBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

public class AddressRepository implements AddressService{

    @NonNull
    public static AddressRepository create() {
        return new AddressRepository();
    }

    @Override
    public Observable<HttpResult<AddressesBean>> getAddresses() {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getGroupAddressList()
                .compose(ResultTransformer.transformer());
    }

}
