/*
 * Implements EnvelopeModel with one stateless call. getEnvelopeHistory sends cardId to the
 * getEnvelopeRecords endpoint on ApiConfig's base URL and passes the Observable through
 * ResultTransformer.transformer().
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.EnvelopeHistory;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

public class EnvelopeHistoryModel implements EnvelopeModel {

    @NonNull
    public static EnvelopeHistoryModel newInstance() {
        return new EnvelopeHistoryModel();
    }

    @Override
    public Observable<HttpResult<EnvelopeHistory>> getEnvelopeHistory(int cardId) {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getEnvelopeRecords(cardId)
                .compose(ResultTransformer.transformer());
    }
}
