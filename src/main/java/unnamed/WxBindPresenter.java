/*
 * Handles two WeChat sign-in paths: binding a code to a user, and logging in with a code. On a
 * usable answer it stores the returned profile in shared preferences through saveUserInfo before
 * telling the view. Both fetch methods send nothing unless a view and a model are present. Both
 * treat a result without data or without mId as a failure shown with a retry toast, and both pass
 * needBind on to the view. saveUserInfo may also post a RedPaperEvent on the default EventBus when
 * the response carries a first-share amount.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvatra.beikezhuan.MyApplication;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.RedPaperEvent;
import com.lanvatra.beikezhuan.presenter.bean.UserWXInfoBean;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;

public class WxBindPresenter extends BindPresenter {

    @NonNull
    public static WxBindPresenter create() {
        return new WxBindPresenter();
    }


    @Override
    public void fetchWxUserInfo(String code, String uid, String e) {
        if (view == null) {
            return;
        }
        if (api == null) {
            return;
        }
        disposables.add(api.bindWeChatToUser(code, uid, e)
                .subscribe(new Consumer<HttpResult<UserWXInfoBean>>() {
                    @Override
                    public void accept(HttpResult<UserWXInfoBean> result) throws Exception {
                        UserWXInfoBean data = result.getData();
                        // Data is saved only after this check passes, so a failed answer leaves
                        // previously stored values untouched.
                        if (data == null || data.mId == null) {
                            view.onGetUserInfoFailed();
                            view.showToast("获取微信信息失败,请重新尝试!");
                            return;
                        }
                        saveUserInfo(data);
                        // The bind path reports an empty string in the place where the login path
                        // passes mUnionid.
                        view.onGetUserInfoSuccess(data.needBind, "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onGetUserInfoFailed();
                        ErrorLogger.log(throwable);
                    }
                }));
    }

    @Override
    public void fetchWxLoginInfo(String code, String e) {
        if (view == null) {
            return;
        }
        if (api == null) {
            return;
        }
        disposables.add(api.wechatLogin(code, e)
                .subscribe(new Consumer<HttpResult<UserWXInfoBean>>() {
                    @Override
                    public void accept(HttpResult<UserWXInfoBean> result) throws Exception {
                        UserWXInfoBean data = result.getData();
                        if (data == null || data.mId == null) {
                            view.onGetUserInfoFailed();
                            view.showToast("获取微信信息失败,请重新尝试!");
                            return;
                        }
                        saveUserInfo(data);
                        view.onGetUserInfoSuccess(data.needBind, data.mUnionid);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onGetUserInfoFailed();
                        ErrorLogger.log(throwable);
                    }
                }));
    }

    @Override
    public WxBindApi createModel() {
        return WxUserInfoRepository.create();
    }

    @Override
    public void onStart() {

    }

    public final void saveUserInfo(UserWXInfoBean data) {
        // needBind is always written, while each string below is written only when non-empty, so
        // an empty field keeps whatever value was stored before.
        SpUtils.putInt(MyApplication.getContext(), "user_info_is_bind", data.needBind);
        if (!TextUtils.isEmpty(data.mHeadimgurl)) {
            SpUtils.putString(MyApplication.getContext(), "headimgurl", data.mHeadimgurl);
        }
        if (!TextUtils.isEmpty(data.mNickname)) {
            SpUtils.putString(MyApplication.getContext(), "wx_nickname", data.mNickname);
        }
        if (!TextUtils.isEmpty(data.mId)) {
            SpUtils.putString(MyApplication.getContext(), "user_we_chat_id", data.mId);
        }
        if (!TextUtils.isEmpty(data.mUserId)) {
            // The user id goes to two places: the default store under uid and the WoWifiPreference
            // store under id.
            SpUtils.putString(MyApplication.getContext(), "uid", data.mUserId);
            SpUtils.putString(MyApplication.getContext(), "id", data.mUserId, "WoWifiPreference");
        }

        UserWXInfoBean.ExtraDataBean extraData = data.mExtraData;
        // Without extra data, the user level, the team menu flag and any reward amount stay as
        // previously stored.
        if (extraData != null) {
            int userLevel = extraData.mUserLevel;
            Logger.wtf("登录等级为:" + userLevel);
            SpUtils.putInt(MyApplication.getContext(), "user_level", userLevel);
            boolean teamMenu = extraData.mTeamMenu;
            SpUtils.putBoolean(MyApplication.getContext(), "team_menu", teamMenu);
            // When an amount is present, a flag keyed by mId is set to true if mId is non-empty,
            // the event is posted with the amount, and the amount is then saved under amount; an
            // absent or empty amount skips all three steps.
            final String firstShareGroupAmount = extraData.mFirstShareGroupAmount;
            if (!TextUtils.isEmpty(firstShareGroupAmount)) {
                if (!TextUtils.isEmpty(data.mId)) {
                    SpUtils.putBoolean(MyApplication.getContext(), data.mId, true);
                }
                EventBus.getDefault().post(new RedPaperEvent("恭喜您获得金币红包", firstShareGroupAmount));
                SpUtils.putString(MyApplication.getContext(), "amount", firstShareGroupAmount);
            }
        }
    }
}
