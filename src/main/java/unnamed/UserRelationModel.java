/*
 * Implements InviteApi as a stateless remote source. Each method gets ApiService from
 * RetrofitClient for ApiConfig's base URL, calls one endpoint, and composes
 * ResultTransformer.transformer(). Several method names differ from their endpoint names, so keep
 * the mapping in step when changing either side. newInstance returns a fresh object each time.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.FissionTipInfo;
import com.lanvatra.beikezhuan.presenter.bean.FriendListBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.MasterRelationInfo;
import com.lanvatra.beikezhuan.presenter.bean.QrcodeBean;
import com.lanvatra.beikezhuan.presenter.bean.ToAgentRightsBean;
import com.lanvatra.beikezhuan.presenter.bean.Upgrade;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;

public class UserRelationModel implements InviteApi {

    @NonNull
    public static UserRelationModel newInstance() {
        return new UserRelationModel();
    }

    @Override
    public Observable<HttpResult<MasterRelationInfo>> getMasterRelation() {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getMasterRelation()
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<FriendListBean>> getFriendList(int page) {
        // page is logged at wtf level on every call.
        Logger.wtf("页面为:" + page);
        // Only page comes from the caller; the level and page size are always 0 and 10.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getFriendList(0, page, 10)
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<ToAgentRightsBean>> getAgentRights() {
        // getAgentRights is served by the getUpgradeSkill endpoint.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getUpgradeSkill()
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<Upgrade>> upgradeMasterLevel() {
        // The caller passes no level, and 1 is always sent.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .upgradeMasterLevel(1)
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult> applyPond() {
        // The result carries no typed data.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .applyPond()
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<FissionTipInfo>> getFissionTip() {
        // getFissionTip is served by the getEarnSkill endpoint.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getEarnSkill()
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<QrcodeBean>> getQrcode() {
        // getQrcode is served by the getPondQrcode endpoint.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getPondQrcode()
                .compose(ResultTransformer.transformer());
    }

}
