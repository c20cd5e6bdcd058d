/*
 * Implements WxBindApi with two ApiService requests, each passed through
 * ResultTransformer.transformer(): one binds a code to a uid, the other logs in with a code. The
 * service is fetched from RetrofitClient on every call using the current ApiConfig.getBaseUrl(),
 * and the class holds no state.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.MyApplication;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.UserWXInfoBean;

import io.reactivex.Observable;

public class WxUserInfoRepository implements WxBindApi {
    @NonNull
    public static WxUserInfoRepository create() {
        return new WxUserInfoRepository();
    }

    @Override
    public Observable<HttpResult<UserWXInfoBean>> bindWeChatToUser(String code, String uid, String e) {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .bindWeChatToUser(code, uid, e)
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<UserWXInfoBean>> wechatLogin(String code, String e) {
        // Province and city are read through SpUtils at call time, so the login sends whatever is
        // stored under those keys at that moment.
        final String province = SpUtils.getString(MyApplication.getContext(), "province");
        final String city = SpUtils.getString(MyApplication.getContext(), "city");
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .wechatLogin(code, e, province, city, "")
                .compose(ResultTransformer.transformer());
    }
}
