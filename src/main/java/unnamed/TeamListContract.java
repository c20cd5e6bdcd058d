package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.TeamListBean;

import io.reactivex.Observable;

/**
 * 鱼塘成员列表接口
 */
public interface TeamListContract extends BaseApi {

    /**
     * One page of members of the given type; index is the page number.
     */
    Observable<HttpResult<TeamListBean>> getTeamList(String type, int page);
}
