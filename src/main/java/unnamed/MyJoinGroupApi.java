package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.MyJoinGroupListBean;

import io.reactivex.Observable;

/**
 * <p>描述：已参团的订单列表接口</p>
 */
public interface MyJoinGroupApi extends BaseApi {

    /**
     * 按订单状态分页获取已参团的订单
     */
    Observable<HttpResult<MyJoinGroupListBean>> getMyJoinGroups(String status, int page);
}
