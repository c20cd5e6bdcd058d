/*
 * Supplies the profile screen's data with one request each for menu entries, application status,
 * user info, pictures and a QR code. Every method builds the API service against the configured
 * base URL on each call and composes the shared result transformer, so none of them holds state or
 * caches a response.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.ApplyStatusBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.MenuShowBean;
import com.lanvatra.beikezhuan.presenter.bean.PictureBean;
import com.lanvatra.beikezhuan.presenter.bean.QrcodeBean;
import com.lanvatra.beikezhuan.presenter.bean.UserInfoBean;

import io.reactivex.Observable;

/**
 * 个人中心实现类--具体的数据请求在这里进行
 */
public class MineRepository implements MineModel{

    @NonNull
    public static MineRepository create() {
        return new MineRepository();
    }

    @Override
    public Observable<HttpResult<MenuShowBean>> getMenuShow() {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getPersonalCenterMenu()
                .compose(ResultTransformer.transformer());

    }

    @Override
    public Observable<HttpResult<ApplyStatusBean>> getApplyStatus() {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getPondApplyStatus()
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<UserInfoBean>> getUserInfo() {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getUserInfos()
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<PictureBean>> getPictureBean() {
        // The picture list is always requested with the fixed argument 2, so callers cannot choose
        // another.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getPictureList(2)
                .compose(ResultTransformer.transformer());
    }


    @Override
    public Observable<HttpResult<QrcodeBean>> getQrcode() {
        // Like the other methods, the QR code call takes no arguments, so what it returns depends
        // only on the server side.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getPondQrcode()
                .compose(ResultTransformer.transformer());

    }
}
