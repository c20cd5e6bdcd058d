package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.MzLoginWithPasswordUserInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.SwitchBean;

import io.reactivex.Observable;

/**
 * 登录接口：获取验证码、登录
 */
public interface LoginModel extends BaseApi {

    /**
     * 登录，成功后返回用户信息
     */
    Observable<HttpResult<MzLoginWithPasswordUserInfoBean>> loginWithSms(String mobile, String smsCode, String e);

    /**
     * 获取登录验证码
     */
    Observable<HttpResult<SwitchBean>> getLoginCode(String mobile);
}
