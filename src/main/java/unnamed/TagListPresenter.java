package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.TagBean;

/**
 * The type arguments fix the data source, view and item type used by BaseListPresenter.
 */
public abstract class TagListPresenter extends BaseListPresenter<HomeDataSource, HomeView, TagBean.ListBean> {
    public abstract void refreshData();
    public abstract void loadMoreData();

    public abstract void selectTab(int tabId);

    public abstract void resetList();

    public abstract void search(String keyword);

    public abstract void showEmpty();
}
