/*
 * Serves the income and expense records by calling the service's getOtherIncomeDetails and passing
 * the result through ResultTransformer; it holds no state.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.IncomAndExpenditureBean;

import io.reactivex.Observable;

/**
 * type and page go to getOtherIncomeDetails unchanged; the caller owns paging.
 */
public class IncomeRepository implements IncomeModel {
    @NonNull
    public static IncomeRepository create() {
        return new IncomeRepository();
    }

    @Override
    public Observable<HttpResult<IncomAndExpenditureBean>> getIncomeRecords(String type, int page) {
        // The service is looked up again on every call with the base URL current at that moment,
        // so each page uses the latest address.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getOtherIncomeDetails(type, page)
                .compose(ResultTransformer.transformer());
    }
}
