package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HotWordBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.SearchArticleBean;

import java.util.ArrayList;

/**
 * the search data source information
 */
public interface SearchModel extends BaseApi {

    ApiObservable<HttpResult<HotWordBean>> getHotWords();

    /**
     * key is the search text; page selects which page of results to return.
     */
    ApiObservable<HttpResult<ArrayList<SearchArticleBean>>> searchArticles(String key, int page);
}
