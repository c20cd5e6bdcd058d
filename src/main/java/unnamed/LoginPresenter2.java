/*
 * Drives SMS-code login through LoginRepository. requestCode asks for a code and shows the
 * server's message. login sends the mobile, the code and e, and on non-null data stores the user's
 * fields through SpUtils before telling the view. Each request's Disposable is added to the
 * inherited disposables container so it can be released with the presenter.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvatra.beikezhuan.MyApplication;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.MzLoginWithPasswordUserInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.RedPaperEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Handles code requests and SMS code login, and stores the logged-in user's details in
 * preferences.
 */
public class LoginPresenter2 extends BaseLoginPresenter {

    @NonNull
    public static LoginPresenter2 create() {
        return new LoginPresenter2();
    }


    @Override
    public LoginModel createModel() {
        return LoginRepository.create();
    }

    @Override
    public void release() {

    }

    @Override
    public void requestCode(final String mobile) {
        // Does nothing if the view or model is missing, so no request is sent and the button is
        // not reset.
        if (view == null || model == null) return;
        // The mobile is sent as given; no format check happens here.
        Disposable disposable = model.getLoginCode(mobile)
                .subscribe(new Consumer<HttpResult>() {
                               @Override
                               public void accept(HttpResult result) throws Exception {
                                   // The message is shown as returned; resetCodeButton is called
                                   // only on failure.
                                   view.showMessage(result.getMessage());
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed request resets the code button, passing an empty
                                // string.
                                view.resetCodeButton("");
                                ErrorLogger.log(throwable);
                            }
                        });
        disposables.add(disposable);
    }

    @Override
    public void login(String mobile, String smsCode, String e) {
        if (view == null || model == null) return;
        // e is passed to loginWithSms unchanged.
        Disposable disposable = model.loginWithSms(mobile, smsCode, e).subscribe(new Consumer<HttpResult<MzLoginWithPasswordUserInfoBean>>() {
                                                                                              @Override
                                                                                              public void accept(HttpResult<MzLoginWithPasswordUserInfoBean> result) throws Exception {
                                                                                                  MzLoginWithPasswordUserInfoBean bean = result.getData();
                                                                                                  // Only non-null data counts as a login. Null data
                                                                                                  // enables login again and asks the user to retry.
                                                                                                  if (bean != null) {
                                                                                                      saveLoginInfo(bean);
                                                                                                      // Details are saved before showLoginSuccess, so the
                                                                                                      // stored values are in place by the time the view
                                                                                                      // reacts.
                                                                                                      view.showLoginSuccess("");
                                                                                                  } else {
                                                                                                      // 数据异常
                                                                                                      view.setLoginEnabled(true);
                                                                                                      view.showToast("获取用户信息失败,请重新尝试");
                                                                                                  }
                                                                                              }
                                                                                          },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed request enables login again, as the null-data path does.
                                view.setLoginEnabled(true);
                                ErrorLogger.log(throwable);
                            }
                        });
        disposables.add(disposable);
    }

    /**
     * Writes each field only when it is non-empty, so a blank value from the server leaves any
     * earlier stored value in place. The user id goes to the WoWifiPreference file; the other
     * strings use the overload without a preference name.
     */
    public final void saveLoginInfo(MzLoginWithPasswordUserInfoBean bean) {

        String user_id = bean.mUser_id;
        if (!TextUtils.isEmpty(user_id)) {
            // Same key and file that UserCenterPresenter.saveUserInfo uses for the id.
            SpUtils.putString(MyApplication.getContext(), "id", user_id, "WoWifiPreference");
        }

        String headimgurl = bean.mHeadimgurl;
        if (!TextUtils.isEmpty(headimgurl)) {
            SpUtils.putString(MyApplication.getContext(), "headimgurl", headimgurl);
        }

        String nickname = bean.mNickname;
        if (!TextUtils.isEmpty(nickname)) {
            // The nickname is stored under wx_nickname, a different key from the nick_name that
            // UserCenterPresenter writes.
            SpUtils.putString(MyApplication.getContext(), "wx_nickname", nickname);
        }
        String user_we_chat_id = bean.mId;
        if (!TextUtils.isEmpty(user_we_chat_id)) {
            SpUtils.putString(MyApplication.getContext(), "user_we_chat_id", user_we_chat_id);
        }
        // The login token is kept encrypted under "xpqod", where MainActivity looks for it.
        if (!TextUtils.isEmpty(bean.mToken)) {
            SpUtils.putString(MyApplication.getContext(), "xpqod", CryptoUtils.encrypt("YOUR_TOKEN_KEY", bean.mToken));
        }

        // 保存用户等级
        MzLoginWithPasswordUserInfoBean.ExtraDataBean extraDataBean = bean.mExtraData;
        // Without extra data, none of the level, team menu or amount values are touched.
        if (extraDataBean != null) {
            // Unlike the strings above, level and team menu are written even when zero or false,
            // overwriting earlier values.
            int user_level = extraDataBean.mUserLevel;
            SpUtils.putInt(MyApplication.getContext(), "user_level", user_level);

            boolean showTeamMenu = extraDataBean.mTeamMenu;
            SpUtils.putBoolean(MyApplication.getContext(), "team_menu", showTeamMenu);

            String amount = extraDataBean.mFirstShareGroupAmount;
            if (!TextUtils.isEmpty(amount)) {
                // The event is posted first and the amount saved after it; both happen only for a
                // non-empty amount.
                EventBus.getDefault().post(new RedPaperEvent("恭喜您获得金币红包", amount));
                SpUtils.putString(MyApplication.getContext(), "amount", amount);
            }

        }
    }
}
