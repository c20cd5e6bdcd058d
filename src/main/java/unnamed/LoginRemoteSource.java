/*
 * Holds three stateless calls for the mobile sign-in flow: sending the SMS code, registering with
 * an invite code, and logging in. Each call maps one ApiService method and returns its Observable
 * without subscribing.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.LoginBean;

import io.reactivex.Observable;

/**
 * Mobile login: each call builds the service for the current base URL and runs the result
 * through ResultTransformer.
 */
public class LoginRemoteSource implements LoginApi2 {
    /**
     * Plain factory; each call returns a new instance with no state.
     */
    @NonNull
    public static LoginRemoteSource create() {
        return new LoginRemoteSource();
    }

    @Override
    public Observable<HttpResult> sendSmsCode(String phoneNumber) {
        // The phone number is passed through unchanged; the result carries no typed body.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .sendLoginSms(phoneNumber)
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult> register(String mobile, String smsCode, String inviteCode) {
        // mobile, smsCode and inviteCode go to the service in the same order.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .register(mobile, smsCode, inviteCode)
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<LoginBean>> login(String mobile, String smsCode) {
        // Only this call carries a typed LoginBean body; the other two return a bare HttpResult.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .loginWithMobile(mobile, smsCode)
                .compose(ResultTransformer.transformer());
    }
}
