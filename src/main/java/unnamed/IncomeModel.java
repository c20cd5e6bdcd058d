package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.IncomAndExpenditureBean;

import io.reactivex.Observable;

/**
 * 收支明细接口
 */
public interface IncomeModel extends BaseApi {

    /**
     * 按收入类型分页获取收支明细
     */
    Observable<HttpResult<IncomAndExpenditureBean>> getIncomeRecords(String type, int page);
}
