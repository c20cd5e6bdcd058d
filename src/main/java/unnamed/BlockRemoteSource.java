/*
 * Sends block-related requests to the remote service. Each method builds the ApiService client for
 * the configured base URL, calls one endpoint and runs the response through ResultTransformer
 * before returning the Observable. The class keeps no fields, so every instance from create
 * behaves the same.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.BlockInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

public class BlockRemoteSource implements BlockDataSource {
    @NonNull
    public static BlockRemoteSource create() {
        return new BlockRemoteSource();
    }

    @Override
    public Observable<HttpResult> unblock(String content) {
        // The content string goes straight to setActiveRecord with no checks.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .setActiveRecord(content)
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<BlockInfoBean>> getBlockInfo() {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getUnbannedInfo()
                .compose(ResultTransformer.transformer());
    }


    @Override
    public Observable<HttpResult> unbanAccount() {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .unbanAccount()
                .compose(ResultTransformer.transformer());
    }
}
