package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.TeamListBean;

import io.reactivex.Observable;

/**
 * 下级团队接口
 */
public interface ChildTeamModel extends BaseApi {

    /**
     * 分页获取下级团队成员
     */
    Observable<HttpResult<TeamListBean>> getChildTeamList(int page);
}
