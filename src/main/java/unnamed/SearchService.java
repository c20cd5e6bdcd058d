package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.SearchBean;
import com.lanvatra.beikezhuan.presenter.bean.SearchDiscipleBean;

import io.reactivex.Observable;

/**
 * 搜索
 */
public interface SearchService extends BaseApi {

    /**
     * 搜索徒弟
     */
    Observable<HttpResult<SearchDiscipleBean>> searchDisciples(String userId);

    /**
     * 搜索用户
     */
    Observable<HttpResult<SearchBean>> searchUsers(String userId);
}
