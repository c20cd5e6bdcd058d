/*
 * Performs SMS login and requests the login code. Each call builds the API service against the
 * configured base URL and composes the shared result transformer.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.MyApplication;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.MzLoginWithPasswordUserInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.SwitchBean;

import io.reactivex.Observable;

public class LoginRepository implements LoginModel {
    @NonNull
    public static LoginRepository create() {
        return new LoginRepository();
    }

    @Override
    public Observable<HttpResult<MzLoginWithPasswordUserInfoBean>> loginWithSms(String mobile, String smsCode, String e) {
        // Province and city are read from stored preferences on every call and sent with the
        // login, so they reflect whatever was last saved under those keys.
        String province = SpUtils.getString(MyApplication.getContext(),"province");
        String city = SpUtils.getString(MyApplication.getContext(),"city");
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .loginWithWechatSms(mobile, smsCode,e,province,city)
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<SwitchBean>> getLoginCode(String mobile) {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .sendWechatSms(mobile)
                .compose(ResultTransformer.transformer());
    }
}
