/*
 * Maps the hot word chart onto the service's getRanking call and applies ResultTransformer; it
 * holds no state.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HotListBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

/**
 *文件描述：热词榜数据，来自排行榜接口
 */
public class HotListRepository implements HotListModel {
    @NonNull
    public static HotListRepository create() {
        return new HotListRepository();
    }

    @Override
    public Observable<HttpResult<HotListBean>> getHotList(String type, int page) {
        // type and page go through unchanged, so the caller owns paging; the service is looked up
        // with the current base URL on every call.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getRanking(type, page)
                .compose(ResultTransformer.transformer());
    }
}
