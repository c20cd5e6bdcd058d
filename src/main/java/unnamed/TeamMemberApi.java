package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.TeamMemberInfo;

public interface TeamMemberApi extends BaseApi {
    /**
     * Returns one page of members for id; pageIndex is passed through unchanged.
     */
    ApiObservable<HttpResult<TeamMemberInfo>> getTeamMember(String id, int pageIndex);
}
