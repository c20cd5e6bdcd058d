/*
 * Callbacks a presenter uses to show block info, an empty state, an error, and load-more progress
 * or its end.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.BlockInfoBean;

public interface BlockInfoView extends BaseView {

    void showBlockInfo(BlockInfoBean blockInfoBean);

    void showEmptyState();

    void showError();

    void showLoadMore();

    void showLoadMoreEnd();
}
