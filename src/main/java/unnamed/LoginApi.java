package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

/**
 * Requests an SMS code for a mobile number, then registers with that code.
 */
public interface LoginApi extends BaseApi {
    ApiObservable<HttpResult> getSmsCode(String mobile);

    ApiObservable<HttpResult> register(String mobile, String smsCode, String password, String inviteCode);
}
