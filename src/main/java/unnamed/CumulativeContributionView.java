/*
 * View callbacks for showing a cumulative contribution bean or an error message.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.CumulativeContributionBean;

public interface CumulativeContributionView extends BaseView{
    void showCumulativeContribution(CumulativeContributionBean cumulativeContributionBean);

    void showContributionError(String msg);
}
