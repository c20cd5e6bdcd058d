/*
 * Implements ExchangeModel with two stateless paged queries, one for app exchange records and one
 * for finance exchange records. Both turn the type into an optional text filter, send it with the
 * page, and compose ResultTransformer.transformer().
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.ExchangeRecordListBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

public class ExchangeRecordModel implements ExchangeModel {

    @NonNull
    public static ExchangeRecordModel newInstance() {
        return new ExchangeRecordModel();
    }

    @Override
    public Observable<HttpResult<ExchangeRecordListBean>> getExchangeRecords(int type, int page) {
        // A type of -1 becomes null rather than "-1". Any other value is sent as text, so 3
        // becomes "3". The same mapping is repeated in getFinanceExchangeRecords.
        String typeStr = type == -1 ? null : (type + "");
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getAppExchangeRecords(typeStr, page)
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<ExchangeRecordListBean>> getFinanceExchangeRecords(int type, int page) {
        String typeStr = type == -1 ? null : (type + "");

        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getFinanceExchangeRecords(typeStr, page)
                .compose(ResultTransformer.transformer());
    }
}
