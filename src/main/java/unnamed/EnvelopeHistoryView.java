/*
 * Callbacks for showing the envelope history data or an empty view.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.EnvelopeHistory;

public interface EnvelopeHistoryView extends BaseView {
    void showEnvelopeHistory(EnvelopeHistory envelopeHistory);

    void showEmptyView();
}
