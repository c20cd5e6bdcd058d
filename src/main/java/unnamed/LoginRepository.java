package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.MyApplication;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.MzLoginWithPasswordUserInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.SwitchBean;

import io.reactivex.Observable;

public class LoginRepository implements LoginModel {
    @NonNull
    public static LoginRepository create() {
        return new LoginRepository();
    }

    @Override
    public Observable<HttpResult<MzLoginWithPasswordUserInfoBean>> loginWithPassword(String userName, String password, String token) {
        // Province and city come from stored preferences and are sent with every login.
        String province = SpUtils.getString(MyApplication.getContext(),"province");
        String city = SpUtils.getString(MyApplication.getContext(),"city");
        // loginWithPassword calls loginWithWechatSms, so password is sent as that endpoint's
        // second argument.
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .loginWithWechatSms(userName, password,token,province,city)
                .compose(ResultTransformer.transformer());
    }

    @Override
    public Observable<HttpResult<SwitchBean>> getLoginCode(String userName) {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .sendWechatSms(userName)
                .compose(ResultTransformer.transformer());
    }
}
