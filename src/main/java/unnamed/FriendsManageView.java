/*
 * Callbacks for showing a friend list with two flags, plus loading, retry, network-error and empty
 * states, dialog dismissal, toast text and an upgrade prompt. It also has three info callbacks,
 * each paired with a boolean flag.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.FissionTipInfo;
import com.lanvatra.beikezhuan.presenter.bean.FriendListBean;
import com.lanvatra.beikezhuan.presenter.bean.MasterRelationInfo;
import com.lanvatra.beikezhuan.presenter.bean.ToAgentRightsBean;
import com.lanvatra.beikezhuan.presenter.bean.Upgrade;

public interface FriendsManageView extends BaseView {
  void showFriendList(FriendListBean list, boolean b, boolean isRefresh);
  void showLoading();
  void showRetry();
  void showNetworkError();
  void showEmptyView();
  void dismissDialog();
  void showToast(String msg);
  void showUpgrade(Upgrade upgrade);

  void showFissionTip(FissionTipInfo info, boolean hasGame);

  void showAgentRights(ToAgentRightsBean bean, boolean hasShow);

  void showMasterRelation(MasterRelationInfo info, boolean hasTip);
}
