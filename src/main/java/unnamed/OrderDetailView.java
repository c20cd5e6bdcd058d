/*
 * Receives the default address and the order detail as two separate results, so one can fail while
 * the other still shows.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.DefaultAddress;
import com.lanvatra.beikezhuan.presenter.bean.OrderDetailBean;

/**
 * Order detail screen. Each result comes with a success flag; on failure the data is null.
 */
public interface OrderDetailView extends BaseView {
    void showDefaultAddress(DefaultAddress defaultAddress, boolean success);

    void showOrderDetail(OrderDetailBean orderDetail, boolean success);
}
