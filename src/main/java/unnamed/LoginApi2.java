package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.LoginBean;

import io.reactivex.Observable;

/**
 *文件描述：登录相关接口
 */
public interface LoginApi2 extends BaseApi {

    /**
     * 发送验证码
     * @param phoneNumber 手机号
     */
    Observable<HttpResult> sendSmsCode(String phoneNumber);


    /**
     * 注册
     * @param mobile 手机号
     * @param smsCode --验证码
     * @param inviteCode --邀请码
     */
    Observable<HttpResult> register(String mobile, String smsCode, String inviteCode);





    /**
     * 登录
     * @param mobile 手机号
     * @param smsCode -- 验证码
     */
    Observable<HttpResult<LoginBean>> login(String mobile, String smsCode);


}
