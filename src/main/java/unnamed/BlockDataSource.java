package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.BlockInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

/**
 * 账号封禁与自助解封接口
 */
public interface BlockDataSource extends BaseApi {

    /**
     * 提交解封申请内容
     */
    Observable<HttpResult> unblock(String content);

    /**
     * 获取封禁信息
     */
    Observable<HttpResult<BlockInfoBean>> getBlockInfo();

    /**
     * 解封账号
     */
    Observable<HttpResult> unbanAccount();
}
