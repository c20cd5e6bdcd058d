package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.UserWXInfoBean;

/**
 * 微信绑定、微信登录接口
 */
public interface WxBindApi extends BaseApi {

    /**
     * 绑定微信到当前用户
     */
    ApiObservable<HttpResult<UserWXInfoBean>> bindWeChatToUser(String wxAccount, String openId, String headImgUrl);

    /**
     * 微信登录
     */
    ApiObservable<HttpResult<UserWXInfoBean>> wechatLogin(String unionId, String headImgUrl);
}
