/*
 * Fetches a page of team members by id. Each call builds the API service against the configured
 * base URL and composes the shared result transformer onto the response.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.TeamMemberInfo;

import io.reactivex.Observable;

public class TeamMemberRepository implements TeamMemberApi {
    @NonNull
    public static TeamMemberRepository create() {
        return new TeamMemberRepository();
    }

    @Override
    public Observable<HttpResult<TeamMemberInfo>> getTeamMember(String id, int pageIndex) {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getTeamMember(id, pageIndex)
                .compose(ResultTransformer.transformer());
    }
}
