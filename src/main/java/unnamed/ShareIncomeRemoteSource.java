/*
 * Supplies the share income by calling the forward income detail endpoint on the cached
 * ApiService. ResultTransformer runs the call on an io thread and raises an error for a
 * non-success code.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.ShareIncomeBean;

import io.reactivex.Observable;

public class ShareIncomeRemoteSource implements ShareIncomeApi {
    @NonNull
    public static ShareIncomeRemoteSource create() {
        return new ShareIncomeRemoteSource();
    }

    /**
     * Share income is the forwarding income detail.
     */
    @Override
    public Observable<HttpResult<ShareIncomeBean>> getShareIncome() {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getForwardIncomeDetail()
                .compose(ResultTransformer.transformer());
    }
}
