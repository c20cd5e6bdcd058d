/*
 * Callbacks a search screen implements: content, hot words, the empty state, the refresh spinner,
 * result lists tagged with a refresh flag, end of list, and load errors.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HotWordBean;
import com.lanvatra.beikezhuan.presenter.bean.SearchArticleBean;

import java.util.ArrayList;

public interface SearchView extends BaseView {

    void showContent();

    void showHotWords(HotWordBean hotWordBean);

    void showEmpty();

    void setRefreshing(boolean refreshing);

    void showSearchResults(ArrayList<SearchArticleBean> searchArticleBeen, boolean refresh);

    void showLoadMoreEnd();

    void showLoadError(boolean refresh);
}
