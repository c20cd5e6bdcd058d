package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.EnvelopeStatus;
import com.lanvatra.beikezhuan.presenter.bean.GroupBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

/**
 * 红包拼团接口
 */
public interface GroupModel extends BaseApi {

    /**
     * 获取红包的状态
     */
    Observable<HttpResult<EnvelopeStatus>> getEnvelopeStatus(int bonusId);

    /**
     * 获取红包列表，firstId 为上次返回的最后一个红包的id，传0时返回最新的红包
     */
    Observable<HttpResult<GroupBean>> getGroups(int firstId, int groupId);
}
