package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.GroupDetailBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

/**
 * 红包群详情接口
 */
public interface GroupDetailModel extends BaseApi {

    /**
     * 获取群详情
     */
    Observable<HttpResult<GroupDetailBean>> getGroupDetail(int groupId);
}
