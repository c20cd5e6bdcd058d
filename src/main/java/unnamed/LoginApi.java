/*
 * Login model contract: request an SMS code for a mobile number, and register with that code, a
 * password and an invite code.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

public interface LoginApi extends BaseApi {
    Observable<HttpResult> getSmsCode(String mobile);

    Observable<HttpResult> register(String mobile, String smsCode, String password, String inviteCode);
}
