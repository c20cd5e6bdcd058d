package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HotListBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

/**
 *文件描述：热词榜接口
 */
public interface HotListModel extends BaseApi {

    /**
     * 按榜单类型分页获取热词榜
     */
    Observable<HttpResult<HotListBean>> getHotList(String type, int page);
}
