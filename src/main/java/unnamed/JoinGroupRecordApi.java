package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.JoinGroupRecordFragmentBean;

import io.reactivex.Observable;

/**
 * <p>描述：参团记录接口</p>
 */
public interface JoinGroupRecordApi extends BaseApi {

    /**
     * 按状态分页获取参团记录
     */
    Observable<HttpResult<JoinGroupRecordFragmentBean>> getJoinGroupRecords(String status, int page);
}
