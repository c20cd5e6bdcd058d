/*
 * Fetches envelope card status and paged envelope card lists as a GroupModel. Each call builds the
 * ApiService with the current ApiConfig base URL and runs the response through
 * ResultTransformer.transformer().
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.EnvelopeStatus;
import com.lanvatra.beikezhuan.presenter.bean.GroupBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

public class EnvelopeRepository implements GroupModel {

    @NonNull
    public static EnvelopeRepository create() {
        return new EnvelopeRepository();
    }


    @Override
    public Observable<HttpResult<EnvelopeStatus>> getEnvelopeStatus(int version_type) {
        // The base URL is read on every call, so a change to ApiConfig.baseUrl affects later
        // requests.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getEnvelopeCardStatus(version_type)
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<GroupBean>> getGroups(int page, int pageCount) {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getEnvelopeCards(page, pageCount)
                .compose(ResultTransformer.transformer());
    }
}
