/*
 * Maps the shield calls onto the user switch endpoints of the cached ApiService. Reading returns
 * the current switch, and updating sends the state as given and gets back an untyped HttpResult.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.ShieldInfoBean;

import io.reactivex.Observable;

/**
 * The shield state is the user's switch on the server.
 */
public class ShieldInfoModel implements ShieldApi {
    @NonNull
    public static ShieldInfoModel newInstance() {
        return new ShieldInfoModel();
    }

    @Override
    public Observable<HttpResult<ShieldInfoBean>> getShieldInfo() {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getUserSwitch()
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult> updateShieldState(int state) {
        // Only the reply's code matters here, and ResultTransformer turns a non-success code into
        // an error.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .updateUserSwitch(state)
                .compose(ResultTransformer.transformer());
    }
}
