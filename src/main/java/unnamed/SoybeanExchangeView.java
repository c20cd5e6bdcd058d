/*
 * Receives the exchange list or its load failure, and the outcome of an exchange request.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.SoybeansExchangesBean;

/**
 * 兑换页的view：兑换列表和兑换结果
 */
public interface SoybeanExchangeView extends BaseView {
    void showExchanges(SoybeansExchangesBean exchanges);

    void onLoadExchangesFailed();

    void onExchangeSuccess();

    void onExchangeFailed();
}
