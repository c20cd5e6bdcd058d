/*
 * Adds three BaseView callbacks: load failure, a GroupBean with a join flag, and an
 * EnvelopeStatus.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.EnvelopeStatus;
import com.lanvatra.beikezhuan.presenter.bean.GroupBean;

public interface GroupEnvelopeView extends BaseView {
    void showLoadFailed();

    void showGroup(GroupBean bean, boolean showJoin);

    void showEnvelopeStatus(EnvelopeStatus bean);
}
