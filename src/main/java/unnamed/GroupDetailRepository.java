/*
 * Maps GroupDetailModel onto the service's getEnvelopeGroupUsers call and applies
 * ResultTransformer; the repository holds no state.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.GroupDetailBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

/**
 * A group's detail is the user list of that envelope group.
 */
public class GroupDetailRepository implements GroupDetailModel {
    @NonNull
    public static GroupDetailRepository create() {
        return new GroupDetailRepository();
    }

    @Override
    public Observable<HttpResult<GroupDetailBean>> getGroupDetail(int groupId) {
        // groupId is passed through unchanged, and the service is looked up with the current base
        // URL on every call.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getEnvelopeGroupUsers(groupId)
                .compose(ResultTransformer.transformer());
    }
}
