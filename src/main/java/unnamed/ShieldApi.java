package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.ShieldInfoBean;

import io.reactivex.Observable;

/**
 * 屏蔽设置接口
 */
public interface ShieldApi extends BaseApi {

    /**
     * 获取屏蔽状态
     */
    Observable<HttpResult<ShieldInfoBean>> getShieldInfo();

    /**
     * 修改屏蔽状态
     *
     * @param state the new switch value, sent as given
     */
    Observable<HttpResult> updateShieldState(int state);
}
