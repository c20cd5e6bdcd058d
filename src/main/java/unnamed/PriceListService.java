package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.PriceListBean;

import io.reactivex.Observable;

/**
 * 拼团价格接口
 */
public interface PriceListService extends BaseApi {

    /**
     * 获取拼团价格列表
     */
    Observable<HttpResult<PriceListBean>> getPriceList();
}
