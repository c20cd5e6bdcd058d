/*
 * Receives either the loaded share income or an error message for the share income screen.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.ShareIncomeBean;

/**
 * 分享收益的view
 */
public interface ShareIncomeView extends BaseView {
    void showShareIncome(ShareIncomeBean shareIncome);

    /**
     * message may be null when the failure carried none.
     */
    void showError(String message);
}
