/*
 * Callback contract for a view that receives a loaded default address with a dialog flag, and
 * submit results.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.DefaultAddress;
import com.lanvatra.beikezhuan.presenter.bean.SubmitSuccessBean;

public interface AddressView2 extends BaseView {

    void onAddressLoaded(DefaultAddress defaultAddress, Boolean showDialog);

    void onSubmitResult(Boolean refresh, SubmitSuccessBean submitSuccessBean);

}
