package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.PriceListBean;

public interface PriceListView extends BaseView{
    /**
     * success is a boxed Boolean, so a null argument compiles and must be handled.
     */
    void showPriceList(PriceListBean priceList, Boolean success);
}
