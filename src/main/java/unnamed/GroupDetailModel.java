package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.GroupDetailBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

/**
 * 红包群详情接口
 */
public interface GroupDetailModel extends BaseApi {

    /**
     * 获取群详情
     */
    ApiObservable<HttpResult<GroupDetailBean>> getGroupDetail(int groupId);
}
