package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.BlockInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

/**
 * Block calls use the same RetrofitClient and ResultTransformer pipeline as the other remote
 * sources.
 */
public class BlockRemoteSource implements BlockDataSource {
    @NonNull
    public static BlockRemoteSource create() {
        return new BlockRemoteSource();
    }

    /**
     * content is sent as given to setActiveRecord.
     */
    @Override
    public jt0<HttpResult> unblock(String content) {
        return RetrofitClient.create(ApiService.class, ApiConfig.getBaseUrl())
                .setActiveRecord(content)
                .compose(ResultTransformer.transform());
    }

    @Override
    public jt0<HttpResult<BlockInfoBean>> getBlockInfo() {
        return RetrofitClient.create(ApiService.class, ApiConfig.getBaseUrl())
                .getUnbannedInfo()
                .compose(ResultTransformer.transform());
    }


    /**
     * Returns the unbanAccount request, with no typed payload.
     */
    @Override
    public jt0<HttpResult> getBlockList() {
        return RetrofitClient.create(ApiService.class, ApiConfig.getBaseUrl())
                .unbanAccount()
                .compose(ResultTransformer.transform());
    }
}
