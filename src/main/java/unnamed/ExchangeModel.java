package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.ExchangeRecordListBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

/**
 * 兑换记录接口，type 为 -1 时不按类型筛选
 */
public interface ExchangeModel extends BaseApi {

    /**
     * 获取兑换记录
     */
    Observable<HttpResult<ExchangeRecordListBean>> getExchangeRecords(int type, int page);

    /**
     * 获取财务的兑换记录
     */
    Observable<HttpResult<ExchangeRecordListBean>> getFinanceExchangeRecords(int type, int page);
}
