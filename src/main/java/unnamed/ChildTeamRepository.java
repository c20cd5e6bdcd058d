/*
 * Fetches the child team page by page through the pond member endpoint and passes each reply
 * through ResultTransformer.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.TeamListBean;

import io.reactivex.Observable;

/**
 * The child team is the pond member list of the "child" type.
 */
public class ChildTeamRepository implements ChildTeamModel {

    /**
     * Fixed type value sent with every request, so the pond member endpoint returns only child
     * members.
     */
    private static final String TYPE_CHILD = "child";

    @NonNull
    public static ChildTeamRepository create() {
        return new ChildTeamRepository();
    }

    @Override
    public Observable<HttpResult<TeamListBean>> getChildTeamList(int page) {
        // page is forwarded unchanged; this class keeps no page count.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getPondMembers(TYPE_CHILD, page)
                .compose(ResultTransformer.transformer());
    }
}
