package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.TeamListBean;

/**
 * 下级团队接口
 */
public interface ChildTeamModel extends BaseApi {

    /**
     * 分页获取下级团队成员
     */
    ApiObservable<HttpResult<TeamListBean>> getChildTeamList(int page);
}
