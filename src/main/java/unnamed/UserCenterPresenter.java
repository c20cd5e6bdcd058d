/*
 * Loads the user-centre data from MineRepository: user info, menu flags, a picture, apply status
 * and a qrcode. Each load stores its Disposable in its own field and does nothing while that field
 * is non-null, so repeated calls do not stack requests. Both callbacks clear the field so a later
 * call can run again. These Disposables are not put in the disposables container, so onDestroy is
 * what cancels them. User info and menu results are also written to preferences.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvatra.beikezhuan.MyApplication;
import com.lanvatra.beikezhuan.presenter.bean.ApplyStatusBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.MenuShowBean;
import com.lanvatra.beikezhuan.presenter.bean.PictureBean;
import com.lanvatra.beikezhuan.presenter.bean.QrcodeBean;
import com.lanvatra.beikezhuan.presenter.bean.UserInfoBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class UserCenterPresenter extends BaseUserCenterPresenter {
    /**
     * For the five loaders below, a field holds its running request, or null when none is running.
     */
    public Disposable userInfoSubscription;
    public Disposable extraSubscription;
    public Disposable spareSubscription;
    public Disposable menuSubscription;
    public Disposable pictureSubscription;
    public Disposable applyStatusSubscription;
    public Disposable qrcodeSubscription;

    @NonNull
    public static UserCenterPresenter create() {
        return new UserCenterPresenter();
    }

    /**
     * createModel supplies the MineRepository that every load uses as model.
     */
    @Override
    public MineModel createModel() {
        return MineRepository.create();
    }

    @Override
    public void release() {

    }

    @Override
    public void refresh() {
        // refresh reloads only user info and menu; picture, apply status and qrcode have their own
        // calls.
        loadUserInfo();
        loadMenu();
    }

    /**
     * Disposes the pending user info, extra, spare, menu, picture, apply status and qrcode
     * requests. Each field is set to null so a later load can start again.
     */
    @Override
    public void onDestroy() {
        if (userInfoSubscription != null && !userInfoSubscription.isDisposed()) {
            userInfoSubscription.dispose();
            userInfoSubscription = null;
        }

        if (extraSubscription != null && !extraSubscription.isDisposed()) {
            extraSubscription.dispose();
            extraSubscription = null;
        }

        if (spareSubscription != null && !spareSubscription.isDisposed()) {
            spareSubscription.dispose();
            spareSubscription = null;
        }

        if (menuSubscription != null && !menuSubscription.isDisposed()) {
            menuSubscription.dispose();
            menuSubscription = null;
        }

        if (pictureSubscription != null && !pictureSubscription.isDisposed()) {
            pictureSubscription.dispose();
            pictureSubscription = null;
        }

        if (applyStatusSubscription != null && !applyStatusSubscription.isDisposed()) {
            applyStatusSubscription.dispose();
            applyStatusSubscription = null;
        }

        if (qrcodeSubscription != null && !qrcodeSubscription.isDisposed()) {
            qrcodeSubscription.dispose();
            qrcodeSubscription = null;
        }
    }

    @Override
    public void loadPicture() {
        if (model == null) return;
        if (view == null) return;
        // A second call while the picture request runs is ignored.
        if (pictureSubscription == null) {
            // Subscribes at once; the returned Disposable is stored so the guard above and
            // onDestroy can see it.
            pictureSubscription = model.getPictureBean()
                    .subscribe(new Consumer<HttpResult<PictureBean>>() {
                                   @Override
                                   public void accept(HttpResult<PictureBean> result) throws Exception {
                                       // Cleared first in both callbacks, so even a failure lets
                                       // the next call retry.
                                       pictureSubscription = null;
                                       // Data is passed on as it is, null included.
                                       view.showPicture(result.getData());
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    pictureSubscription = null;
                                    view.showLoadFailed();
                                    ErrorLogger.log(throwable);
                                }
                            });
        }
    }

    @Override
    public void loadApplyStatus() {
        if (model == null) return;
        if (view == null) return;
        if (applyStatusSubscription == null) {
            // The wait dialog is shown only when a request actually starts, and both callbacks
            // hide it.
            view.showWaitDialog("请稍后...");
            applyStatusSubscription = model.getApplyStatus()
                    .subscribe(new Consumer<HttpResult<ApplyStatusBean>>() {
                                   @Override
                                   public void accept(HttpResult<ApplyStatusBean> result) throws Exception {
                                       applyStatusSubscription = null;
                                       view.hideWaitDialog();
                                       // Apply status data, null included, goes to the view after
                                       // the dialog is hidden.
                                       view.showApplyStatus(result.getData());
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // On failure the dialog is hidden and the error logged, and
                                    // the view gets no other signal.
                                    applyStatusSubscription = null;
                                    view.hideWaitDialog();
                                    ErrorLogger.log(throwable);
                                }
                            });
        }
    }

    @Override
    public void loadQrcode() {
        if (model == null) return;
        if (view == null) return;
        if (qrcodeSubscription == null) {
            view.showWaitDialog("请稍后...");
            qrcodeSubscription = model.getQrcode()
                    .subscribe(new Consumer<HttpResult<QrcodeBean>>() {
                                   @Override
                                   public void accept(HttpResult<QrcodeBean> result) throws Exception {
                                       qrcodeSubscription = null;
                                       view.hideWaitDialog();
                                       // A missing result, data or qrcode string ends here without
                                       // a message, after the dialog is already hidden.
                                       if (result == null || result.getData() == null || result.getData().mQrcode == null) {
                                           return;
                                       }
                                       view.showQrcode(result.getData().mQrcode);
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    qrcodeSubscription = null;
                                    view.hideWaitDialog();
                                    ErrorLogger.log(throwable);
                                }
                            });
        }
    }


    /**
     * Public and final, and called from refresh; model and view must both be set, or the call
     * returns without a request.
     */
    public final void loadMenu() {
        if (model == null) return;
        if (view == null) return;
        if (menuSubscription == null) {
            menuSubscription = model.getMenuShow()
                    .subscribe(new Consumer<HttpResult<MenuShowBean>>() {
                                   @Override
                                   public void accept(HttpResult<MenuShowBean> result) throws Exception {
                                       // The field is cleared before the view check, so a detached
                                       // view does not block later menu loads.
                                       menuSubscription = null;
                                       // The menu callbacks check the view again before using it,
                                       // since it can detach while the request runs.
                                       if (view == null) return;
                                       view.showMenu(result.getData());
                                       // Saved after the view shows it. saveMenuSettings returns
                                       // early on null data.
                                       saveMenuSettings(result.getData());
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    menuSubscription = null;
                                    if (view == null) return;
                                    // Unlike the apply status and qrcode loads, a failed menu,
                                    // picture or user-info load calls showLoadFailed.
                                    view.showLoadFailed();
                                    ErrorLogger.log(throwable);
                                }
                            });
        }
    }

    public final void loadUserInfo() {
        if (model == null) return;
        if (view == null) return;
        if (userInfoSubscription == null) {
            // Same guard as the other loads: one user-info request at a time.
            userInfoSubscription = model.getUserInfo()
                    .subscribe(new Consumer<HttpResult<UserInfoBean>>() {
                                   @Override
                                   public void accept(HttpResult<UserInfoBean> result) throws Exception {
                                       userInfoSubscription = null;
                                       // Shown first, then saved; saveUserInfo returns at once on
                                       // null data.
                                       view.showUserInfo(result.getData());
                                       saveUserInfo(result.getData());
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    userInfoSubscription = null;
                                    // A failed user-info load leaves the stored preferences
                                    // untouched.
                                    view.showLoadFailed();
                                    ErrorLogger.log(throwable);
                                }
                            });
        }
    }


    /**
     * Writes the two menu flags to the default preferences.
     */
    public final void saveMenuSettings(MenuShowBean bean) {
        // With null data both flags keep their stored values.
        if (bean == null) return;
        // Each flag is written as returned, true or false, overwriting the previous value.
        SpUtils.putBoolean(MyApplication.getContext(), "invite_perfect_menu", bean.isInvite_perfect_menu());
        SpUtils.putBoolean(MyApplication.getContext(), "invite_record_menu", bean.isInvite_record_menu());
    }

    /**
     * Saves the id only when it is non-empty, to the WoWifiPreference file under the same key that
     * LoginPresenter2.saveLoginInfo writes. Name, mobile and balance are written whatever their
     * value, so empty strings overwrite earlier ones. The name goes under nick_name, not the
     * wx_nickname key used at login.
     */
    public final void saveUserInfo(UserInfoBean bean) {
        if (bean == null) return;
        if (!TextUtils.isEmpty(bean.getId())) {
            SpUtils.putString(MyApplication.getContext(), "id", bean.getId(), "WoWifiPreference");
        }
        SpUtils.putString(MyApplication.getContext(), "nick_name", bean.getName());
        SpUtils.putString(MyApplication.getContext(), "phone", bean.getMobile());
        SpUtils.putString(MyApplication.getContext(), "balance", bean.getBalance());
    }

}
