/*
 * Fetches pages of team members for a type through ApiService, built for the current ApiConfig
 * base URL.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.TeamListBean;

import io.reactivex.Observable;

public class TeamListRepository implements TeamListContract{

    @NonNull
    public static TeamListRepository create() {
        return new TeamListRepository();
    }

    @Override
    public Observable<HttpResult<TeamListBean>> getTeamList(String type, int page) {
        // type and page go to getPondMembers unchanged; ResultTransformer.transformer()
        // post-processes the response.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getPondMembers(type,page)
                .compose(ResultTransformer.transformer());
    }
}
