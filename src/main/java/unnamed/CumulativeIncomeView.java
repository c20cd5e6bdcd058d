/*
 * Callbacks a screen implements to show cumulative income data and plain messages.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.CumulativeIncomeBean;

public interface CumulativeIncomeView extends BaseView {
    void showCumulativeIncome(CumulativeIncomeBean bean);

    void showMessage(String message);
}
