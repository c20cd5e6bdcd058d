/*
 * Handles login requests: it asks for SMS codes, registers with mobile number, verification code
 * and invite code, and logs in with a WeChat code. Each call returns unless view and model are
 * set, adds its subscription to disposableManager, rechecks view inside the callbacks, and reports
 * a success flag to the view. Failures are also logged. register and wechatLogin put up a wait
 * dialog before the request starts.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.LoginBean;

import io.reactivex.functions.Consumer;

/**
 * Listens to user actions from the UI
 * Retrieves the data and updates the UI as required.
 */
public class LoginPresenter extends BasePresenter {

    @NonNull
    public static LoginPresenter newInstance() {
        return new LoginPresenter();
    }

    /**
     * Does nothing, and the subscriptions stay in disposableManager.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void register(String mobile, String verifyCode, String inviteCode) {
        if (view == null) return;
        if (model == null) return;
        view.showWaitDialog("正在登录,请稍后...");
        // All three values go to model.register, inviteCode included. The subscription goes into
        // disposableManager rather than being dropped.
        disposableManager.add(model.register(mobile, verifyCode, inviteCode)
                .subscribe(new Consumer<HttpResult>() {
                    @Override
                    public void accept(HttpResult result) throws Exception {
                        // The view may have been cleared before the response arrives, so it is
                        // checked again.
                        if (view == null) {
                            return;
                        }
                        // The response body is not read.
                        view.showRegisterResult(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure reports false only when a view exists, but it is logged either
                        // way.
                        if (view != null) {
                            view.showRegisterResult(false);
                        }
                        ErrorLogger.log(throwable);
                    }
                }));
    }

    @Override
    public void sendVerifyCode(String mobile) {
        if (view == null) return;
        if (model == null) return;
        disposableManager.add(model.sendSmsCode(mobile).subscribe(new Consumer<HttpResult>() {
            @Override
            public void accept(HttpResult result) throws Exception {
                if (view == null) return;
                // Success also shows the server's message as a toast.
                view.showCodeResult(true);
                view.showToast(result.getMessage());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (view != null) {
                    view.showCodeResult(false);
                }
                ErrorLogger.log(throwable);
            }
        }));
    }

    @Override
    public void wechatLogin(String wxCode, String mobile) {
        if (view == null) return;
        if (model == null) return;
        view.showWaitDialog("正在登录,请稍后...");
        disposableManager.add(model.login(wxCode, mobile)
                .subscribe(new Consumer<HttpResult<LoginBean>>() {
                    @Override
                    public void accept(HttpResult<LoginBean> result) throws Exception {
                        if (view == null) {
                            return;
                        }
                        // Null data still counts as a successful request, reported as not bound
                        // with no uid.
                        LoginBean loginBean = result.getData();
                        if (loginBean != null) {
                            // Only bind == 1 means bound. For example, bind 0 gives
                            // showBindResult(true, false, uid).
                            int bind = loginBean.bind;
                            view.showBindResult(true, bind == 1, loginBean.uid);
                        } else {
                            view.showBindResult(true, false, null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure reports (false, false, null) and is then logged.
                        if (view != null) {
                            view.showBindResult(false, false, null);
                        }
                        ErrorLogger.log(throwable);
                    }
                }));
    }

    /**
     * Supplies the login model through LoginRemoteSource.create().
     */
    @Override
    public LoginApi2 createModel() {
        return LoginRemoteSource.create();
    }
}
