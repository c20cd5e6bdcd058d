/*
 * Fetches home-screen data from the remote service. Each method builds the ApiService client for
 * the configured base URL, calls one endpoint and composes ResultTransformer onto the returned
 * Observable. getTagList is the only method that reads local state: it takes the saved province
 * and city from SpUtils and builds an address filter before sending the request. No fields are
 * kept, so every call looks up the client again.
 */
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

import io.reactivex.Observable;

public class HomeRemoteSource implements HomeDataSource {

    @NonNull
    public static HomeRemoteSource create() {
        return new HomeRemoteSource();
    }

    @Override
    public Observable<HttpResult<ShieldDownloadBean>> getShieldDownload() {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getShieldDownloadInfo()
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<TagBean>> getTagList(String pid) {
        // Both values are read from the application context's stored preferences under the keys
        // province and city, and either one may be empty.
        String province = SpUtils.getString(MyApplication.getContext(), "province");
        String city = SpUtils.getString(MyApplication.getContext(), "city");
        // The address stays empty unless both parts are present, so a half address such as
        // "province-" is never sent.
        String address = "";
        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
            // For province Guangdong and city Shenzhen the address is Guangdong-Shenzhen. If
            // either is empty, the empty string goes to getTags.
            address = province + "-" + city;
        }
        // Logs the address at wtf level on every call, even when it is empty.
        Logger.wtf("地址为:" + address);
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getTags(pid, address)
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<HotWordBean>> getHotWords() {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getHotWords()
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<UserInfoBean>> getUserInfo() {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getUserInfos()
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<DialogBean>> getDialogs() {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getPopupList()
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<PictureBean>> getPicture(int from) {
        // from is passed unchanged to getPictureList.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getPictureList(from)
                .compose(ResultTransformer.transformer());
    }

}
