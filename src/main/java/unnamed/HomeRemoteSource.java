package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvatra.beikezhuan.MyApplication;
import com.lanvatra.beikezhuan.presenter.bean.DialogBean;
import com.lanvatra.beikezhuan.presenter.bean.HotWordBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.PictureBean;
import com.lanvatra.beikezhuan.presenter.bean.ShieldDownloadBean;
import com.lanvatra.beikezhuan.presenter.bean.TagBean;
import com.lanvatra.beikezhuan.presenter.bean.UserInfoBean;
import com.orhanobut.logger.Logger;

/**
 * Every call builds its service through RetrofitClient with the current base URL and applies
 * ResultTransformer before returning.
 */
public class HomeRemoteSource implements HomeDataSource {

    @NonNull
    public static HomeRemoteSource create() {
        return new HomeRemoteSource();
    }

    @Override
    public jt0<HttpResult<ShieldDownloadBean>> getShieldDownload() {
        return RetrofitClient.create(ApiService.class, ApiConfig.getBaseUrl())
                .getShieldDownloadInfo()
                .compose(ResultTransformer.transform());
    }

    @Override
    public jt0<HttpResult<TagBean>> getTagList(String pid) {
        String province = SpUtils.get(MyApplication.getContext(), "province");
        String city = SpUtils.get(MyApplication.getContext(), "city");
        // The address stays empty unless both province and city are saved; province "A" and city
        // "B" give "A-B".
        String address = "";
        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
            address = province + "-" + city;
        }
        // Logs the address at assert level, including when it is empty.
        Logger.wtf("地址为:" + address);
        return RetrofitClient.create(ApiService.class, ApiConfig.getBaseUrl())
                .getTags(pid, address)
                .compose(ResultTransformer.transform());
    }

    @Override
    public jt0<HttpResult<HotWordBean>> getHotWords() {
        return RetrofitClient.create(ApiService.class, ApiConfig.getBaseUrl())
                .getHotWords()
                .compose(ResultTransformer.transform());
    }

    @Override
    public jt0<HttpResult<UserInfoBean>> getUserInfo() {
        return RetrofitClient.create(ApiService.class, ApiConfig.getBaseUrl())
                .getUserInfos()
                .compose(ResultTransformer.transform());
    }

    @Override
    public jt0<HttpResult<DialogBean>> getDialogs() {
        return RetrofitClient.create(ApiService.class, ApiConfig.getBaseUrl())
                .getPopupList()
                .compose(ResultTransformer.transform());
    }

    @Override
    public jt0<HttpResult<PictureBean>> getPicture(int from) {
        // The value of from is passed unchanged to getPictureList.
        return RetrofitClient.create(ApiService.class, ApiConfig.getBaseUrl())
                .getPictureList(from)
                .compose(ResultTransformer.transform());
    }

}
