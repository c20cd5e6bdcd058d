package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.ShareIncomeBean;

import io.reactivex.Observable;

/**
 * 分享收益接口
 */
public interface ShareIncomeApi extends BaseApi {

    /**
     * 获取转发收益明细
     */
    Observable<HttpResult<ShareIncomeBean>> getShareIncome();
}
