/*
 * Holds three paged friend queries that differ by relation. The direct and indirect ones take a
 * step, the all-friends one takes a level, and all three take a page number and a page size.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.FriendListBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

/**
 * 好友列表接口：直属好友、间接好友和全部好友
 */
public interface FriendModel extends BaseApi {

    Observable<HttpResult<FriendListBean>> getDirectFriends(int step, int page, int pageSize);

    Observable<HttpResult<FriendListBean>> getIndirectFriends(int step, int page, int pageSize);

    Observable<HttpResult<FriendListBean>> getAllFriends(int level, int page, int pageSize);
}
