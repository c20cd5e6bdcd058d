/*
 * Loads the default address and an order's detail through the model made in createModel, and
 * passes each outcome to the view with a success flag. Each request starts only when both view and
 * model are set, and its subscription goes into the shared disposables. On success the view gets
 * the response data with true. On failure it gets null with false, and the error is logged even
 * when the view is gone.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.DefaultAddress;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.OrderDetailBean;

import io.reactivex.functions.Consumer;

public class AddressPresenter2 extends SingleLoadPresenter2 {

    @NonNull
    public static AddressPresenter2 newInstance() {
        return new AddressPresenter2();
    }

    @Override
    public OrderAddressService createModel() {
        return OrderDetailRepository.newInstance();
    }

    /**
     * 获取默认地址
     */
    @Override
    public void loadDefaultAddress() {
        if (view == null || model == null) {
            return;
        }

        // Both callbacks check view again because it can be cleared between subscribing and the
        // response arriving.
        disposables.add(model.getDefaultAddress()
                .subscribe(new Consumer<HttpResult<DefaultAddress>>() {
                    @Override
                    public void accept(HttpResult<DefaultAddress> defaultAddressHttpResult) throws Exception {

                        if (view != null) {
                            view.showDefaultAddress(defaultAddressHttpResult.getData(), true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view != null) {
                            view.showDefaultAddress(null, false);
                        }
                        ErrorLogger.log(throwable);
                    }
                }));
    }

    /**
     * 请求id对应的订单的详情
     */
    @Override
    public void loadOrderDetail(String id) {
        if (view == null || model == null) {
            return;
        }

        // The wait dialog opened here is closed in both the success and the failure callback, so
        // any new branch must also hide it.
        view.showWaitDialog("请稍后...");

        disposables.add(model.getOrderDetail(id)
                .subscribe(new Consumer<HttpResult<OrderDetailBean>>() {
                    @Override
                    public void accept(HttpResult<OrderDetailBean> orderDetailBeanHttpResult) throws Exception {
                        if (view != null) {
                            view.hideWaitDialog();
                            view.showOrderDetail(orderDetailBeanHttpResult.getData(), true);
                            // After the detail is shown, the server's message from the same
                            // response is toasted.
                            ToastUtils.show(orderDetailBeanHttpResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view != null) {
                            view.hideWaitDialog();
                            view.showOrderDetail(null, false);
                        }
                        ErrorLogger.log(throwable);
                    }
                }));
    }


    /**
     * Empty, because this presenter keeps no state of its own beyond the inherited fields.
     */
    @Override
    public void release() {

    }
}
