/*
 * Loads shield information and sends a new shield state to the server. Both calls return unless
 * view and model are set, and both keep their subscription in disposableManager. createModel
 * supplies ShieldInfoModel.newInstance().
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.ShieldInfoBean;

import io.reactivex.functions.Consumer;

/**
 * Listens to user actions from the UI
 * Retrieves the data and updates the UI as required.
 */
public class ShieldPresenter extends ShieldBasePresenter {

    @NonNull
    public static ShieldPresenter newInstance() {
        return new ShieldPresenter();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadShieldInfo() {
        if (view == null) return;
        if (model == null) return;
        disposableManager.add(model.getShieldInfo().subscribe(new Consumer<HttpResult<ShieldInfoBean>>() {
            @Override
            public void accept(HttpResult<ShieldInfoBean> result) throws Exception {
                ShieldInfoBean shieldInfoBean = result.getData();
                // Null data is ignored, leaving the view unchanged. Request errors are only
                // logged.
                if (shieldInfoBean != null) {
                    view.showShieldInfo(shieldInfoBean);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ErrorLogger.log(throwable);
            }
        }));
    }

    @Override
    public void cancelShield(int state) {
        if (view == null) return;
        if (model == null) return;
        // state is passed unchanged to updateShieldState.
        disposableManager.add(model.updateShieldState(state).subscribe(new Consumer<HttpResult>() {
            @Override
            public void accept(HttpResult result) throws Exception {
                // Success is reported through onCancelShieldSuccess. The failure path dismisses
                // the wait dialog itself and logs the error.
                view.onCancelShieldSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.dismissWaitDialog();
                ErrorLogger.log(throwable);
            }
        }));
    }

    @Override
    public ShieldApi createModel() {
        return ShieldInfoModel.newInstance();
    }
}
