package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.FissionTipInfo;
import com.lanvatra.beikezhuan.presenter.bean.FriendListBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.MasterRelationInfo;
import com.lanvatra.beikezhuan.presenter.bean.QrcodeBean;
import com.lanvatra.beikezhuan.presenter.bean.ToAgentRightsBean;
import com.lanvatra.beikezhuan.presenter.bean.Upgrade;

/**
 * Invite and friend-relation requests, each returning a ApiObservable of HttpResult. getShareInfo has no
 * type argument, so callers get no typed data from it.
 */
public interface InviteApi extends BaseApi {

    /**
     * 查询我的师徒关系
     */
    ApiObservable<HttpResult<MasterRelationInfo>> getMasterRelation();
    /**
     * 获取好友列表
     */
    ApiObservable<HttpResult<FriendListBean>> getFriendList(int level);

    /**
     * 获取成为代理权益
     */
    ApiObservable<HttpResult<ToAgentRightsBean>> getAgentRights();

    /**
     * 获取升级信息
     */
    ApiObservable<HttpResult<Upgrade>> getUpgradeInfo();
    /**
     * 获取分享信息
     */
    ApiObservable<HttpResult>getShareInfo();

    /**
     * 获取裂变提示
     */
    ApiObservable<HttpResult<FissionTipInfo>>getFissionTip();

    /**
     * 获取邀请二维码
     */
    ApiObservable<HttpResult<QrcodeBean>> getQrcode();
}
