package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.FriendInfo;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

/**
 * 徒弟列表接口
 */
public interface FriendListModel extends BaseApi {

    /**
     * 分页获取徒弟列表
     */
    Observable<HttpResult<FriendInfo>> getFriendInfo(int page);
}
