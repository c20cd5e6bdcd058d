/*
 * Serves the joined-group records by calling getGroupBillList and passing the result through
 * ResultTransformer; it holds no state.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.JoinGroupRecordFragmentBean;

import io.reactivex.Observable;

/**
 * <p>描述：参团记录接口实现类</p>
 */
public class JoinGroupRecordModel implements JoinGroupRecordApi {
    /**
     * Plain factory; each call returns a new, stateless instance.
     */
    @NonNull
    public static JoinGroupRecordModel newInstance() {
        return new JoinGroupRecordModel();
    }

    /**
     * The service is looked up with the current base URL on every call.
     */
    @Override
    public Observable<HttpResult<JoinGroupRecordFragmentBean>> getJoinGroupRecords(String status, int page) {
        // The service method takes page before the status, which it sends as the bill type.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getGroupBillList(page, status)
                .compose(ResultTransformer.transformer());
    }
}
