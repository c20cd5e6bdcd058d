package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.CumulativeContributionBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

/**
 * Contribution totals; both calls yield the same bean type, current and history.
 */
public interface CumulativeContributionApi extends BaseApi{
    ApiObservable<HttpResult<CumulativeContributionBean>> getCumulativeContribution();

    ApiObservable<HttpResult<CumulativeContributionBean>> getCumulativeContributionHistory();
}
