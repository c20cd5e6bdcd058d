/*
 * Declares search data access: hot words, and article search by keyword and page, each returned as
 * an Observable of HttpResult.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HotWordBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.SearchArticleBean;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * the search data source information
 */
public interface SearchModel extends BaseApi {

    Observable<HttpResult<HotWordBean>> getHotWords();

    Observable<HttpResult<ArrayList<SearchArticleBean>>> searchArticles(String key, int page);
}
