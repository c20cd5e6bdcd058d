/*
 * Runs the home tab over a HomePresenter, which is created and attached in onViewCreated. The
 * first show sends the tag list, popup, hot word, download and picture requests together. Answers
 * come back through the HomeView callbacks, which fill the list and the text lines above it. items
 * holds the beans behind the rows in the same order, so a row tap maps its position back to a tag
 * id. The chosen tag comes from a row tap or a TagEvent on the EventBus, is kept in tagId, and is
 * sent with every refresh and next-page request.
 */
package com.lanvatra.beikezhuan.ui.fragment.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvatra.beikezhuan.presenter.bean.DialogBean;
import com.lanvatra.beikezhuan.presenter.bean.HotWordBean;
import com.lanvatra.beikezhuan.presenter.bean.PictureBean;
import com.lanvatra.beikezhuan.presenter.bean.ShieldDownloadBean;
import com.lanvatra.beikezhuan.presenter.bean.TagBean;
import com.lanvatra.beikezhuan.presenter.bean.TagEvent;
import com.lanvatra.beikezhuan.presenter.bean.UserInfoBean;
import com.lanvatra.beikezhuan.ui.activity.MainActivity;
import com.lanvatra.beikezhuan.ui.fragment.base.BaseTabFragment;
import com.lanvatra.kuaifenxiang.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import unnamed.HomePresenter;
import unnamed.HomeView;

/**
 * The home tab (index 0 in MainActivity): the list of the selected tag, with the user, popup,
 * hot word, download and picture lines above it. Tapping a row selects that tag.
 */
public class HomePageFragment extends BaseTabFragment implements HomeView {
    /**
     * The tag shown before the user chooses one.
     */
    private static final String DEFAULT_TAG = "0";
    /**
     * The picture list the home page asks for.
     */
    private static final int PICTURE_FROM = 1;

    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_hot_words)
    TextView tvHotWords;
    @BindView(R.id.tv_shield)
    TextView tvShield;
    @BindView(R.id.tv_picture)
    TextView tvPicture;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_upload)
    TextView tvUpload;

    /**
     * MainActivity shows the no-teacher dialog only while this is true.
     */
    public boolean allowNoTeacherDialog = true;

    /**
     * Null until onViewCreated, and replaced by a new attached presenter each time the view is
     * rebuilt.
     */
    private HomePresenter presenter;
    private String tagId = DEFAULT_TAG;
    /**
     * Kept in step with the adapter rows: showList and showEmpty clear and append both together
     * and in the same order, so list position n is items.get(n).
     */
    private final List<TagBean.ListBean> items = new ArrayList<>();

    public static HomePageFragment newInstance() {
        return new HomePageFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, not just its view's, and unregistered in
        // onDestroy. Tag events therefore arrive even while the tab is hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = HomePresenter.newInstance();
        presenter.attachView(this);
        // Example: tapping row 2 sends String.valueOf(items.get(2).mId) to selectTag, which stores
        // it as tagId and reloads.
        lvList.setOnItemClickListener((parent, row, position, id) -> selectTag(String.valueOf(items.get(position).mId)));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // super has already run lazyInit if the tab is shown. The alert request is skipped when
        // the fragment is restored from saved state.
        super.onActivityCreated(savedInstanceState);
        // The home alerts are asked for once, when the home page is first built.
        if (savedInstanceState == null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).loadHomeAlert();
        }
    }

    @Override
    protected void onLazyInit() {
        // Loading is flagged first, so load-more stays blocked until the presenter calls
        // hideLoading.
        startLoading();
        presenter.refreshTag(tagId);
        presenter.loadDialogs();
        presenter.loadHotWords();
        presenter.loadShieldDownload();
        presenter.loadPicture(PICTURE_FROM);
    }

    @Override
    protected void onLoadMore() {
        // Asks for the next page with the same tagId as the rows on screen.
        presenter.loadTags(false, tagId);
    }

    /**
     * Called when the home tab is tapped, also when it is already shown: reloads the list of the
     * selected tag.
     */
    public void refresh() {
        // Before onViewCreated there is no presenter to ask. selectTag has still stored the new
        // tagId, so the first lazy init loads that tag.
        if (presenter == null) {
            return;
        }
        startLoading();
        presenter.refreshTag(tagId);
    }

    private void selectTag(String id) {
        // tagId must be stored before refresh, because refresh sends whatever tagId holds.
        tagId = id;
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagEvent(TagEvent event) {
        selectTag(String.valueOf(event.tagId));
    }

    @Override
    public void showList(List<TagBean.ListBean> list, boolean isRefresh) {
        if (isRefresh) {
            items.clear();
        }
        items.addAll(list);
        List<String> rows = new ArrayList<>();
        for (TagBean.ListBean item : list) {
            rows.add(item.mName);
        }
        showRows(rows, isRefresh);
        // Every delivered page shows the load-more button again. Only showNoMoreData, showEmpty or
        // showNetworkError hide it.
        setHasMore(true);
    }

    @Override
    public void showTags(TagBean tagBean) {
        String name = "推荐";
        // There is no break, so the last matching entry wins. With no match the label stays 推荐;
        // for example, tagId "0" absent from the list gives 当前标签：推荐.
        for (TagBean.ListBean item : tagBean.getList()) {
            if (String.valueOf(item.mId).equals(tagId)) {
                name = item.mName;
            }
        }
        showText(tvTag, "当前标签：" + name);
    }

    /**
     * 1 lets the user upload articles.
     */
    @Override
    public void showUpload(int upload) {
        tvUpload.setVisibility(upload == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmpty() {
        items.clear();
        showEmptyState();
    }

    /**
     * A finished refresh shows the list from its top.
     */
    @Override
    public void hideRefresh() {
        lvList.setSelection(0);
    }

    @Override
    public boolean shouldReportError() {
        // Errors are reported only while this tab is the one visible, so a hidden tab's failed
        // requests stay silent.
        return isSupportVisible();
    }

    @Override
    public void showDialog(DialogBean dialogBean) {
        showText(tvNotice, dialogBean == null || dialogBean.mTitle == null ? null : dialogBean.mTitle + "：" + dialogBean.mContent);
    }

    @Override
    public void showHotWords(HotWordBean hotWordBean) {
        showText(tvHotWords, hotWordBean == null || hotWordBean.mList == null || hotWordBean.mList.isEmpty()
                ? null : "热搜：" + TextUtils.join("、", hotWordBean.mList));
    }

    @Override
    public void showShieldDownload(ShieldDownloadBean shieldDownloadBean) {
        showText(tvShield, shieldDownloadBean == null ? null : shieldDownloadBean.mTitle);
    }

    @Override
    public void showPicture(PictureBean pictureBean, int from) {
        // An empty or missing answer leaves the earlier picture line unchanged, unlike the other
        // lines, which hide on null.
        if (pictureBean == null || pictureBean.mList == null || pictureBean.mList.isEmpty()) {
            return;
        }
        List<String> titles = new ArrayList<>();
        for (PictureBean.ListBean picture : pictureBean.mList) {
            titles.add(picture.mTitle);
        }
        showText(tvPicture, "图片：" + TextUtils.join("、", titles));
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        showText(tvUser, userInfoBean == null ? null : userInfoBean.getName() + "  余额：" + userInfoBean.getBalance());
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before super, so it stops calling into views that are about to
        // be unbound.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in onCreate, so the bus holds no reference once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
