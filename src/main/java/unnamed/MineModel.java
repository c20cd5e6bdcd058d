package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.ApplyStatusBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.MenuShowBean;
import com.lanvatra.beikezhuan.presenter.bean.PictureBean;
import com.lanvatra.beikezhuan.presenter.bean.QrcodeBean;
import com.lanvatra.beikezhuan.presenter.bean.UserInfoBean;

import io.reactivex.Observable;

/**
 * 个人中心接口
 */
public interface MineModel extends BaseApi {

    /**
     * 获取个人中心菜单
     */
    Observable<HttpResult<MenuShowBean>> getMenuShow();

    /**
     * 获取鱼塘申请状态
     */
    Observable<HttpResult<ApplyStatusBean>> getApplyStatus();

    /**
     * 获取用户信息
     */
    Observable<HttpResult<UserInfoBean>> getUserInfo();

    /**
     * 获取个人中心图片
     */
    Observable<HttpResult<PictureBean>> getPictureBean();

    /**
     * 获取鱼塘二维码
     */
    Observable<HttpResult<QrcodeBean>> getQrcode();
}
