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
     * @param phoneNumber 手机号
     * @param pwd -- 密码
     * @param code  --验证码
     */
    Observable<HttpResult> register(String phoneNumber, String pwd, String code );





    /**
     * 登录
     * @param phone 手机号
     * @param password -- 密码
     */
    Observable<HttpResult<LoginBean>> login(String phone, String password);


}
