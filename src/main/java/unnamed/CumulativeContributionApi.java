/*
 * Model contract with two calls, current and history, that both yield the same cumulative
 * contribution bean wrapped in an HTTP result.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.CumulativeContributionBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

public interface CumulativeContributionApi extends BaseApi{
    Observable<HttpResult<CumulativeContributionBean>> getCumulativeContribution();

    Observable<HttpResult<CumulativeContributionBean>> getCumulativeContributionHistory();
}
