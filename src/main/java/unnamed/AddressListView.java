package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.AddressesBean;

/**
 * <p>描述：收货地址MVP的V层</p>
 */
public interface AddressListView extends BaseView {
    /**
     * addresses is null when success is false.
     */
    void showAddresses(AddressesBean addresses, boolean success);
}
