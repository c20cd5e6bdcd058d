package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.UserWXInfoBean;

import io.reactivex.Observable;

/**
 * 微信绑定、微信登录接口
 */
public interface WxBindApi extends BaseApi {

    /**
     * 绑定微信到当前用户
     */
    Observable<HttpResult<UserWXInfoBean>> bindWeChatToUser(String code, String uid, String e);

    /**
     * 微信登录
     */
    Observable<HttpResult<UserWXInfoBean>> wechatLogin(String code, String e);
}
