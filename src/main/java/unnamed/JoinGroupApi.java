/*
 * Fetches the paged list of group orders the user has joined from the remote API. getMyJoinGroups
 * builds the service through RetrofitClient with the configured base URL and passes the response
 * through ResultTransformer.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.MyJoinGroupListBean;

import io.reactivex.Observable;

/**
 * <p>描述：已参团的订单列表接口实现类</p>
 */
public class JoinGroupApi implements MyJoinGroupApi {
    @NonNull
    public static JoinGroupApi newInstance() {
        return new JoinGroupApi();
    }

    @Override
    public Observable<HttpResult<MyJoinGroupListBean>> getMyJoinGroups(String status, int page) {

        // The argument order differs: this method takes status and then page, but the service call
        // takes page and then status.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getMyGroupOrderList(page, status)
                .compose(ResultTransformer.transformer());
    }
}
