/*
 * Model contract for fetching one page of a team's members, identified by a string id.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.TeamMemberInfo;

import io.reactivex.Observable;

public interface TeamMemberApi extends BaseApi {
    Observable<HttpResult<TeamMemberInfo>> getTeamMember(String id, int pageIndex);
}
