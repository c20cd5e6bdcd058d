package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.FissionTipInfo;
import com.lanvatra.beikezhuan.presenter.bean.FriendListBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.MasterRelationInfo;
import com.lanvatra.beikezhuan.presenter.bean.QrcodeBean;
import com.lanvatra.beikezhuan.presenter.bean.ToAgentRightsBean;
import com.lanvatra.beikezhuan.presenter.bean.Upgrade;

import io.reactivex.Observable;

/**
 * Invite and friend-relation requests, each returning an Observable of HttpResult. applyPond has no
 * type argument, so callers get no typed data from it.
 */
public interface InviteApi extends BaseApi {

    /**
     * 查询我的师徒关系
     */
    Observable<HttpResult<MasterRelationInfo>> getMasterRelation();
    /**
     * 获取好友列表
     */
    Observable<HttpResult<FriendListBean>> getFriendList(int page);

    /**
     * 获取成为代理权益
     */
    Observable<HttpResult<ToAgentRightsBean>> getAgentRights();

    /**
     * 升级师徒等级
     */
    Observable<HttpResult<Upgrade>> upgradeMasterLevel();
    /**
     * 申请鱼塘
     */
    Observable<HttpResult>applyPond();

    /**
     * 获取裂变提示
     */
    Observable<HttpResult<FissionTipInfo>>getFissionTip();

    /**
     * 获取邀请二维码
     */
    Observable<HttpResult<QrcodeBean>> getQrcode();
}
