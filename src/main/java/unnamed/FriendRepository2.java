/*
 * Serves the disciple list by calling the service's getDiscipleList and passing the result through
 * ResultTransformer; the instance holds no state.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.FriendInfo;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

public class FriendRepository2 implements FriendListModel {
    @NonNull
    public static FriendRepository2 create() {
        return new FriendRepository2();
    }

    /**
     * page goes to getDiscipleList unchanged; the caller owns paging.
     */
    @Override
    public Observable<HttpResult<FriendInfo>> getFriendInfo(int page) {
        // The service is looked up again on every call with the base URL current at that moment,
        // so a base URL changed at runtime takes effect on the next page.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getDiscipleList(page)
                .compose(ResultTransformer.transformer());
    }
}
