/*
 * View contract for a joined-group list: one overload takes the whole response bean, the other a
 * page of entries plus a refresh flag.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.MyJoinGroupListBean;

import java.util.List;

public interface JoinGroupListView extends BaseDataView<List<MyJoinGroupListBean.ListBean.DataBean>> {
    void showGroupList(MyJoinGroupListBean myJoinGroupListBean);
    void showGroupList(List<MyJoinGroupListBean.ListBean.DataBean> groups, boolean isRefresh);
    void showEmpty();
    void setHasMore(boolean hasMore);
}
