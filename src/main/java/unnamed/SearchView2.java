/*
 * View contract for search, with separate callbacks for disciple results, user results, an empty
 * result and a failed search.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.SearchBean;
import com.lanvatra.beikezhuan.presenter.bean.SearchDiscipleBean;

public interface SearchView2 extends BaseView {

    /**
     * 显示搜索徒弟结果
     */
    void showDisciples(SearchDiscipleBean bean);

    /**
     * 显示搜索用户结果
     */
    void showSearchResult(SearchBean bean);

    /**
     * 显示搜索结果为空状态
     */
    void showEmpty();

    /**
     * 搜索失败
     */
    void onSearchFailed();

}
