/*
 * Abstract list presenter over HomeDataSource and HomeView with TagBean.ListBean items, declaring
 * six loading and refresh steps that subclasses must implement.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.TagBean;

public abstract class TagListPresenter extends BaseListPresenter<HomeDataSource, HomeView, TagBean.ListBean> {
    public abstract void loadDialogs();
    public abstract void loadHotWords();

    public abstract void loadPicture(int from);

    public abstract void loadUserInfo();

    public abstract void refreshTag(String tagId);

    public abstract void loadShieldDownload();
}
