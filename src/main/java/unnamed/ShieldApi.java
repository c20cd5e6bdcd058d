package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.ShieldInfoBean;

/**
 * 屏蔽设置接口
 */
public interface ShieldApi extends BaseApi {

    /**
     * 获取屏蔽状态
     */
    ApiObservable<HttpResult<ShieldInfoBean>> getShieldInfo();

    /**
     * 修改屏蔽状态
     *
     * @param state the new switch value, sent as given
     */
    ApiObservable<HttpResult> updateShieldState(int state);
}
