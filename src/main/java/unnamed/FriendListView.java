/*
 * Extends BaseDataView over a list of FriendListBean.UserListsBean and adds callbacks for the
 * empty state, the refresh indicator, a bind result and user info.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.FriendListBean;

import java.util.List;

public interface FriendListView extends BaseDataView<List<FriendListBean.UserListsBean>> {
  void showEmpty();

  void setRefreshing(boolean isShown);

  void showResult(boolean isBind, String nickName, String message, String userIcon);

  void showUserInfo(String nickName, String userIcon);
}
