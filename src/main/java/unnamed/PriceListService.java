package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.PriceListBean;

/**
 * 拼团价格接口
 */
public interface PriceListService extends BaseApi {

    /**
     * 获取拼团价格列表
     */
    ApiObservable<HttpResult<PriceListBean>> getPriceList();
}
