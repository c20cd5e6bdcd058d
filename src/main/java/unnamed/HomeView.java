/*
 * Screen contract for the home page. It takes the paged tag list with its empty and refresh
 * states, plus the separate results of the dialog, hot word, shield download, picture and user
 * info requests, one method per request type. HomeDataSource has a matching request for each of
 * them.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.DialogBean;
import com.lanvatra.beikezhuan.presenter.bean.HotWordBean;
import com.lanvatra.beikezhuan.presenter.bean.PictureBean;
import com.lanvatra.beikezhuan.presenter.bean.ShieldDownloadBean;
import com.lanvatra.beikezhuan.presenter.bean.TagBean;
import com.lanvatra.beikezhuan.presenter.bean.UserInfoBean;

import java.util.List;

/**
 * 首页的view：标签列表，以及弹窗、热词、图片和用户信息
 */
public interface HomeView extends BaseListView<List<TagBean.ListBean>> {
    /**
     * isRefresh true replaces the shown list, false appends to it.
     */
    void showList(List<TagBean.ListBean> list, boolean isRefresh);

    /**
     * Gets the whole TagBean, alongside the list that showList receives.
     */
    void showTags(TagBean tagBean);

    /**
     * upload is the upload switch the tag list carries.
     */
    void showUpload(int upload);

    /**
     * Called when there is nothing to show instead of the list.
     */
    void showEmpty();

    /**
     * Ends the refresh indicator whether the load succeeded or not.
     */
    void hideRefresh();

    /**
     * Whether a failed load should be logged.
     */
    boolean shouldReportError();

    void showDialog(DialogBean dialogBean);

    void showHotWords(HotWordBean hotWordBean);

    void showShieldDownload(ShieldDownloadBean shieldDownloadBean);

    /**
     * from is the position the picture was asked for.
     */
    void showPicture(PictureBean pictureBean, int from);

    void showUserInfo(UserInfoBean userInfoBean);
}
