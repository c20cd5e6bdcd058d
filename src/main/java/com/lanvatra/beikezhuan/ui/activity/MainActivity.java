/*
 * The app's main screen. When no encrypted token is stored, onCreate opens the login screen and
 * finishes. Otherwise it starts Retrofit/RxJava requests that fill static share-target tables and
 * preferences, sets the push alias, opens a push message the app was launched from, and starts an
 * update task after 8 seconds. initView builds a bottom bar of four or five tabs from the stored
 * user level, loads five page fragments into one container and switches between them through
 * tabClickListener, with pageOf and tabOf translating between tab position and fragment slot.
 * EventBus events from other screens drive tab navigation, a loading overlay, logout and a help
 * page opened later in onResume. Each request keeps its Disposable in a field until it finishes,
 * and onDestroy disposes any still pending.
 */
package com.lanvatra.beikezhuan.ui.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lanvatra.beikezhuan.MyApplication;
import com.lanvatra.beikezhuan.presenter.bean.ActivityEvent;
import com.lanvatra.beikezhuan.presenter.bean.BottomNavigationEvent;
import com.lanvatra.beikezhuan.presenter.bean.FloatBean;
import com.lanvatra.beikezhuan.presenter.bean.HomeAlertBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.LogoutEvent;
import com.lanvatra.beikezhuan.presenter.bean.NavigationEvent;
import com.lanvatra.beikezhuan.presenter.bean.SendDialogBean;
import com.lanvatra.beikezhuan.presenter.bean.ShareAppInfo;
import com.lanvatra.beikezhuan.presenter.bean.ShareBrowser;
import com.lanvatra.beikezhuan.presenter.bean.TagEvent;
import com.lanvatra.beikezhuan.presenter.bean.TbBushBean;
import com.lanvatra.beikezhuan.presenter.bean.TeamMenu;
import com.lanvatra.beikezhuan.presenter.bean.VerifyIdentitySwitchBean;
import com.lanvatra.beikezhuan.ui.fragment.base.SimpleWebFragment;
import com.lanvatra.beikezhuan.ui.fragment.home.HomePageFragment;
import com.lanvatra.beikezhuan.ui.fragment.home.MineTipsDialogFragment;
import com.lanvatra.beikezhuan.ui.fragment.home.NewNoTeacherDialogFragment;
import com.lanvatra.beikezhuan.ui.fragment.mine.MineFragment;
import com.lanvatra.beikezhuan.ui.fragment.organization.CompanyFragment;
import com.lanvatra.beikezhuan.ui.fragment.read.ReadFragment;
import com.lanvatra.kuaifenxiang.R;
import com.orhanobut.logger.Logger;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityManager;
import unnamed.AliasHelper;
import unnamed.ApiConfig;
import unnamed.ApiService;
import unnamed.AppIdUtils;
import unnamed.CircleAppIdUtils;
import unnamed.CryptoUtils;
import unnamed.DensityUtils;
import unnamed.DeviceIdUtils;
import unnamed.ErrorReporter;
import unnamed.LoginStateManager;
import unnamed.ResultTransformer;
import unnamed.RetrofitClient;
import unnamed.SdkManager;
import unnamed.SpUtils;
import unnamed.StopUpdateTaskEvent;
import unnamed.SystemInfoUtils;
import unnamed.ToastUtils;
import unnamed.UpdateTaskManager;

/**
 * Hosts the bottom tab bar and its page fragments. It also gathers start-up server data into
 * preferences and static tables, and reacts to push messages and EventBus events.
 */
@SuppressWarnings("all")
public class MainActivity extends BaseCompatActivity {
    /**
     * Holds one inflated nav item per tabIcons entry. A child's index here is the tab position
     * that the click listener, pageOf and tabOf work with.
     */
    @BindView(R.id.main_bottome_switcher_container)
    LinearLayout mainBottomeSwitcherContainer;
    /**
     * The container whose id initFragments passes to loadMultipleRootFragment, so all five pages
     * live in it.
     */
    @BindView(R.id.fl_container)
    FrameLayout mainFragmentContainer;
    /**
     * Root frame that getEvent adds the lazily inflated loading overlay to.
     */
    @BindView(R.id.fl_main_root)
    FrameLayout FlRoot;
    /**
     * Shows the floating ad image once Glide delivers the bitmap in loadFloatAd.
     */
    @BindView(R.id.iv_float)
    ImageView mIvFloat;
    /**
     * One slot per page: home, read, mall, team, mine. pageOf turns a tab's child index in
     * mainBottomeSwitcherContainer into the index into this array.
     */
    private SupportFragment[] fragments = new SupportFragment[5];
    /**
     * Parallel to tabTitles. Its size (4 or 5) is what pageOf and tabOf test. initTabData only
     * appends, so it must run once per activity instance, or the size check stops matching.
     */
    private List<Integer> tabIcons = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Time in milliseconds of the last back press that showed the exit hint. Starting at 0 makes
     * the first press always show the hint, because now minus 0 is far above 2000.
     */
    private long lastBackPressTime;
    /**
     * Each field is set when its request starts and reset to null in both its success and error
     * callbacks, so a non-null value means the request is still in flight; onDestroy disposes only
     * those.
     */
    private Disposable shareGroupSubscription, shareAppInfoSubscription, shareBrowserSubscription,
            teamMenuSubscription, homeAlertSubscription, sendDialogSubscription, floatAdSubscription,
            saveSysInfoSubscription, tbCodeSubscription, verifyIdentitySubscription;
    //等级加载
    private int userLevel = -1;
    /**
     * Inflated on the first "remark" event and then only shown or hidden.
     */
    private View loadingView;
    private RotateAnimation rotateAnimation;
    /**
     * Set by a sticky ActivityEvent together with pddHelpParam and helpExtra; onResume opens the
     * help page and clears it, so each event opens the page once.
     */
    private boolean pendingHelpRoute = false;
    private String pddHelpParam;
    private String helpExtra;


    //异步更新任务
    private UpdateTaskManager updateTask;

    /**
     * The tab position comes from the clicked view's index in the container. A tab the bar does
     * not have (null) changes nothing. Tapping the home tab while it is already shown still
     * calls refresh() on it.
     */
    View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // getChildAt returns null for an index outside the container, and indexOfChild then
            // gives -1, so navigation with a tab that does not exist stops here.
            int pos = mainBottomeSwitcherContainer.indexOfChild(v);
            if (pos < 0) {
                return;
            }
            // 改变tab的选中状态
            updateTabSelection(pos);
            // Goes through pageOf, so in the four-tab bar position 3 shows the mine page rather
            // than the team slot.
            showFragment(pos);
            if (pos == 0) {
                // findFragment can return null before the home fragment has been added, hence the
                // check.
                HomePageFragment fg = findFragment(HomePageFragment.class);
                if (null != fg) {
                    fg.refresh();
                }
            }
        }
    };

    private void showFragment(int pos) {
        // Fragmentation's showHideFragment shows the target page and hides the one currently
        // shown, all inside the single container.
        showHideFragment(fragments[pageOf(pos)]);
    }

    /**
     * The four-tab bar has no team tab, so its last tab (position 3) is the mine page.
     */
    private int pageOf(int pos) {
        // Five tabs: positions map one to one, e.g. 3 → 3 (team). Four tabs: 0, 1 and 2 stay, and
        // 3 → 4 (mine).
        return tabIcons.size() == 4 && pos == 3 ? 4 : pos;
    }

    /**
     * The tab that shows a page; -1 for the team page, which the four-tab bar does not have.
     */
    private int tabOf(int page) {
        // Traced: five tabs, page 3 → 3. Four tabs, page 2 → 2, page 4 → 3, page 3 → -1;
        // getChildAt(-1) then yields null, which the click listener ignores.
        return tabIcons.size() != 4 || page < 3 ? page : page == 4 ? 3 : -1;
    }

    /**
     * Marks exactly one tab selected. The home tab's label reads the refresh text while home is
     * selected and the main-page text otherwise.
     */
    private void updateTabSelection(int pos) {
        int tabsCount = mainBottomeSwitcherContainer.getChildCount();
        for (int i = 0; i < tabsCount; i++) {
            if (i == pos) {
                ViewGroup navItem = (ViewGroup) mainBottomeSwitcherContainer.getChildAt(i);
                navItem.setSelected(true);
                if (pos == 0) {
                    // Relies on the nav item layout keeping its label TextView as child 1.
                    TextView mTextView = (TextView) (navItem.getChildAt(1));
                    mTextView.setText(getResources().getString(R.string.text_refulsh));
                }
                // Selecting a tab always clears its red dot, whatever updateRedDots set.
                navItem.findViewById(R.id.point).setVisibility(View.GONE); //清空提示点
            } else {
                mainBottomeSwitcherContainer.getChildAt(i).setSelected(false);
                if (i == 0) {
                    TextView mTextView = (TextView) (((ViewGroup) mainBottomeSwitcherContainer.getChildAt(i)).getChildAt(1));
                    // The label is restored only if it currently shows the refresh text, so any
                    // other text on the home tab is left alone. initTabData starts the home label
                    // as the refresh text.
                    if (getResources().getString(R.string.text_refulsh).equals(mTextView.getText().toString())) {
                        mTextView.setText(getResources().getString(R.string.text_main_page));
                    }
                }
            }
        }
    }

    /**
     * Must run after addTabViews, since it binds only the children present. The cast requires each
     * nav item's root to be a RelativeLayout.
     */
    private void bindTabClicks() {
        int childCount = mainBottomeSwitcherContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ((RelativeLayout) mainBottomeSwitcherContainer.getChildAt(i)).setOnClickListener(tabClickListener);
        }
    }

    /**
     * item0..item4 name the pages 0..4. Zero hides the dot and any other value shows it. A null
     * bean leaves every dot as it is. With four tabs the team page has no tab, so item3 is never
     * read.
     */
    private void updateRedDots(TeamMenu.RedDotBean redDot) {
        if (redDot != null) {
            int childCount = mainBottomeSwitcherContainer.getChildCount();
            for (int i = 0; i < childCount; i++) {
                ViewGroup navItem = (ViewGroup) mainBottomeSwitcherContainer.getChildAt(i);
                // Switches on the page, not the tab: in the four-tab bar, tab 3 maps to page 4 and
                // so reads item4.
                switch (pageOf(i)) {
                    case 0:
                        // Every nav item layout must contain a view with id point, or these
                        // lookups return null.
                        View point0 = navItem.findViewById(R.id.point);
                        point0.setVisibility(redDot.item0 == 0 ? View.GONE : View.VISIBLE);
                        break;
                    case 1:
                        View point1 = navItem.findViewById(R.id.point);
                        point1.setVisibility(redDot.item1 == 0 ? View.GONE : View.VISIBLE);
                        break;
                    case 2:
                        View point2 = navItem.findViewById(R.id.point);
                        point2.setVisibility(redDot.item2 == 0 ? View.GONE : View.VISIBLE);
                        break;
                    case 3:
                        View point3 = navItem.findViewById(R.id.point);
                        point3.setVisibility(redDot.item3 == 0 ? View.GONE : View.VISIBLE);
                        break;
                    case 4:
                        View point4 = navItem.findViewById(R.id.point);
                        point4.setVisibility(redDot.item4 == 0 ? View.GONE : View.VISIBLE);
                        break;
                }
            }
        }
    }


    /**
     * Requests share-app info with argument 1 and rebuilds the package-name-to-app-id maps in
     * CircleAppIdUtils and AppIdUtils. These are static fields, so the whole app sees the result.
     */
    private void loadShareAppInfoGroups() {
        shareAppInfoSubscription = RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl()).getShareAppInfo(1).compose(ResultTransformer.transformer()).subscribe(new Consumer<HttpResult<ShareAppInfo>>() {
            @Override
            public void accept(HttpResult<ShareAppInfo> result) {
                // Cleared first so onDestroy does not dispose a request that has already
                // completed.
                shareAppInfoSubscription = null;
                ShareAppInfo mData = result.getData();
                if (mData != null) {
                    List<ShareAppInfo.GroupBean> mCircle = mData.mCircle;
                    List<ShareAppInfo.GroupBean> mGroup = mData.mGroup;
                    // A missing or empty list keeps the previous map; the old entries are cleared
                    // only when replacements arrived.
                    if (mCircle != null && !mCircle.isEmpty()) {
                        CircleAppIdUtils.packageAppIds.clear();
                        for (ShareAppInfo.GroupBean temp : mCircle) {
                            // For the entry with this literal package name, the jump flag is set
                            // from mJump (1 → true, anything else → false). The entry is still put
                            // in the map below.
                            if ("com.tencent.mtt".equals(temp.mBagName)) {
                                CircleAppIdUtils.qqBrowserJump = temp.mJump == 1;

                            }
                            CircleAppIdUtils.packageAppIds.put(temp.mBagName, temp.mAppId);
                        }
                    }

                    if (mGroup != null && !mGroup.isEmpty()) {
                        AppIdUtils.packageAppIds.clear();
                        for (ShareAppInfo.GroupBean temp : mGroup) {
                            AppIdUtils.packageAppIds.put(temp.mBagName, temp.mAppId);
                        }
                    }

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                shareAppInfoSubscription = null;
            }
        });
    }

    /**
     * Same response shape as loadShareAppInfoGroups, but only the app ids are kept, appended to
     * the appIds collections of CircleAppIdUtils and AppIdUtils.
     */
    private void loadShareAppInfoIds() {
        shareGroupSubscription = RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl()).getShareAppIds().compose(ResultTransformer.transformer()).subscribe(new Consumer<HttpResult<ShareAppInfo>>() {
            @Override
            public void accept(HttpResult<ShareAppInfo> result) {
                shareGroupSubscription = null;
                ShareAppInfo mData = result.getData();
                if (mData != null) {
                    List<ShareAppInfo.GroupBean> mCircle = mData.mCircle;
                    List<ShareAppInfo.GroupBean> mGroup = mData.mGroup;
                    // An empty or missing list leaves the previous ids in place.
                    if (mCircle != null && !mCircle.isEmpty()) {
                        CircleAppIdUtils.appIds.clear();
                        for (ShareAppInfo.GroupBean temp : mCircle) {
                            CircleAppIdUtils.appIds.add(temp.mAppId);
                        }
                    }

                    if (mGroup != null && !mGroup.isEmpty()) {
                        AppIdUtils.appIds.clear();
                        for (ShareAppInfo.GroupBean temp : mGroup) {
                            AppIdUtils.appIds.add(temp.mAppId);
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                shareGroupSubscription = null;
            }
        });
    }

    /**
     * Rebuilds the app-name-to-app-id browser tables for both share targets; an empty or missing
     * list keeps the old table.
     */
    private void loadShareBrowserGroups() {
        shareBrowserSubscription = RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl()).getShareBrowserInfo().compose(ResultTransformer.transformer()).subscribe(new Consumer<HttpResult<ShareBrowser>>() {
            @Override
            public void accept(HttpResult<ShareBrowser> result) {
                shareBrowserSubscription = null;
                ShareBrowser mData = result.getData();
                if (mData != null) {
                    List<ShareBrowser.GroupBean> mCircle = mData.mCircle;
                    List<ShareBrowser.GroupBean> mGroup = mData.mGroup;
                    if (mCircle != null && !mCircle.isEmpty()) {
                        CircleAppIdUtils.browserAppIds.clear();
                        for (ShareBrowser.GroupBean temp : mCircle) {
                            CircleAppIdUtils.browserAppIds.put(temp.mAppName, temp.mAppId);
                        }
                    }

                    if (mGroup != null && !mGroup.isEmpty()) {
                        AppIdUtils.browserAppIds.clear();
                        for (ShareBrowser.GroupBean temp : mGroup) {
                            AppIdUtils.browserAppIds.put(temp.mAppName, temp.mAppId);
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                shareBrowserSubscription = null;
            }
        });
    }

    private void loadTeamMenu() {
        // 1 when a system HTTP proxy is set (see isProxyConfigured), else 2.
        int type = isProxyConfigured() ? 1 : 2;
        teamMenuSubscription = RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl()).getTeamMenu(type).compose(ResultTransformer.transformer()).subscribe(new Consumer<HttpResult<TeamMenu>>() {
            @Override
            public void accept(HttpResult<TeamMenu> result) {
                teamMenuSubscription = null;
                TeamMenu mData = result.getData();
                if (mData != null) {
                    // This local shadows the userLevel field, which stays unchanged. The stored
                    // level takes effect in the tab bar only when initView next builds it.
                    int userLevel = mData.mUserLevel;
                    //保存用户等级
                    int proxyIp = mData.mProxyIp;
                    int priceType = mData.mDefaultPriceType;
                    SpUtils.putInt(MyApplication.getContext(), "user_level", userLevel);
                    SpUtils.putInt(MyApplication.getContext(), "proxy_ip", proxyIp);
                    // Unlike the other two keys, the price type goes to a separately named
                    // preference file.
                    SpUtils.putInt(MyApplication.getContext(), "default_price_type", priceType, "WoWifiPreference");
                    TeamMenu.RedDotBean mRedDot = mData.redDot;
                    if (mRedDot != null) {
                        // Shows or hides the tabs' red dots from the server's flags.
                        updateRedDots(mRedDot);
                    }
                } else {
                    // Empty data and a failed request both fall back to price type 1.
                    SpUtils.putInt(MyApplication.getContext(), "default_price_type", 1, "WoWifiPreference");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                teamMenuSubscription = null;
                SpUtils.putInt(MyApplication.getContext(), "default_price_type", 1, "WoWifiPreference");
            }
        });
    }

    /**
     * Any non-null response turns MyApplication.showFloat on, even when the inner data is null and
     * no image is loaded.
     */
    private void loadFloatAd() {
        floatAdSubscription = RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl()).getFloatInfo().compose(ResultTransformer.transformer()).subscribe(new Consumer<HttpResult<FloatBean>>() {
            @Override
            public void accept(HttpResult<FloatBean> result) {
                floatAdSubscription = null;
                FloatBean mData = result.getData();
                if (mData != null) {
                    MyApplication.showFloat = true;
                    FloatBean.DataBean dataBean = mData.data;
                    if (dataBean != null) {
                        MyApplication.floatData = dataBean;
                        // Glide.with(activity) ties the image request to this activity's
                        // lifecycle. The bitmap is then both cached in MyApplication and shown in
                        // mIvFloat.
                        Glide.with(MainActivity.this).asBitmap().load(dataBean.url).into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                MyApplication.floatBitmap = resource;
                                mIvFloat.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }
                        });
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                floatAdSubscription = null;
            }
        });
    }

    /**
     * Public entry that may show up to two dialogs: the tips dialog chosen by handleHomeAlert,
     * then the no-teacher dialog.
     */
    public void loadHomeAlert() {
        homeAlertSubscription = RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl()).getHomeAlert().compose(ResultTransformer.transformer()).subscribe(new Consumer<HttpResult<HomeAlertBean>>() {
            @Override
            public void accept(HttpResult<HomeAlertBean> result) {
                homeAlertSubscription = null;
                HomeAlertBean mData = result.getData();
                if (mData != null) {
                    handleHomeAlert(mData);
                    //老师
                    boolean hasMaster = mData.mHasMaster;
                    // Requires initFragments to have filled slot 0 with the home fragment; its
                    // allowNoTeacherDialog flag can suppress the dialog.
                    HomePageFragment fragment = (HomePageFragment) fragments[0];
                    if (!hasMaster && fragment.allowNoTeacherDialog) {
                        showNoTeacherDialogFragment();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                homeAlertSubscription = null;
            }
        });
    }

    /**
     * Uploads platform, OS version, device id and "brand:model" to the server. The is_save_sys
     * flag is set only on success, so after a failure the upload is retried on the next launch.
     */
    private void saveSysInfo() {
        // Runs on every call, even when the upload below is skipped; its return value is not used.
        DeviceConfig.getDeviceIdForGeneral(getApplicationContext());
        if (SpUtils.getBoolean(this, "is_save_sys")) {
            return;
        }
        saveSysInfoSubscription = RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .saveSysInfo("Android", SystemInfoUtils.getSystemVersion(), DeviceIdUtils.getDeviceId(MyApplication.getContext()),
                        SystemInfoUtils.getDeviceBrand() + ":" + SystemInfoUtils.getSystemModel())
                .compose(ResultTransformer.transformer()).subscribe(new Consumer<HttpResult>() {
                    @Override
                    public void accept(HttpResult result) {
                        saveSysInfoSubscription = null;
                        SpUtils.putBoolean(MainActivity.this, "is_save_sys", true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        saveSysInfoSubscription = null;
                    }
                });
    }

    /**
     * When the server reports the feature open (mIsOpen == 1) and sends a non-empty code, the code
     * replaces the system clipboard's content as plain text.
     */
    private void loadTbCode() {
        tbCodeSubscription = RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl()).getTbCode().compose(ResultTransformer.transformer()).subscribe(new Consumer<HttpResult<TbBushBean>>() {
            @Override
            public void accept(HttpResult<TbBushBean> result) {
                tbCodeSubscription = null;
                TbBushBean data = result.getData();
                if (data != null && data.mIsOpen == 1) {
                    String tbCode = data.mTbCode;
                    if (!TextUtils.isEmpty(tbCode)) {
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // 创建普通字符型ClipData
                        ClipData mClipData = ClipData.newPlainText("copyContent", tbCode);
                        // 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipData);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                tbCodeSubscription = null;
            }
        });
    }

    /**
     * Stores the identity-verification switch. A failure stores 0, while an empty response leaves
     * the previous value.
     */
    private void loadVerifyIdentitySwitch() {
        verifyIdentitySubscription = RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl()).getVerifyIdentitySwitch().compose(ResultTransformer.transformer())
                .subscribe(new Consumer<HttpResult<VerifyIdentitySwitchBean>>() {
                    @Override
                    public void accept(HttpResult<VerifyIdentitySwitchBean> result) {
                        verifyIdentitySubscription = null;
                        VerifyIdentitySwitchBean data = result.getData();
                        if (data != null) {
                            SpUtils.putInt(MainActivity.this, "verify_identity_switch", data.mIsIdentity);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        verifyIdentitySubscription = null;
                        SpUtils.putInt(MainActivity.this, "verify_identity_switch", 0);
                    }
                });
    }

    /**
     * On a fresh start this creates the five pages and loads them all into one container. After
     * recreation the fragment manager has already restored them, so they are found by class
     * instead; this only works because each slot has its own fragment class.
     */
    private void initFragments(Bundle savedInstanceState) {
        if (null == savedInstanceState) {
            fragments[0] = HomePageFragment.newInstance();
            fragments[1] = ReadFragment.newInstance();
            // The stored "xpqod" value is decrypted and placed in the mall page URL as the token
            // query parameter, without URL encoding, along with the app's version name.
            String token = CryptoUtils.decrypt("YOUR_TOKEN_KEY", SpUtils.getString(MyApplication.getContext(), "xpqod"));
            String url = ApiConfig.getBaseUrl() + "webview/collage/home.html?env=1&token=" + token + "&version=" + ErrorReporter.getVersionName(this);
            fragments[2] = SimpleWebFragment.newInstance("拼团商城", url, false);
            fragments[3] = CompanyFragment.newInstance();
            fragments[4] = MineFragment.newInstance();
            // The 0 is the index shown at first; the other four are added hidden.
            loadMultipleRootFragment(R.id.fl_container, 0, fragments[0], fragments[1],
                    fragments[2], fragments[3], fragments[4]);
        } else {
            fragments[0] = findFragment(HomePageFragment.class);
            fragments[1] = findFragment(ReadFragment.class);
            fragments[2] = findFragment(SimpleWebFragment.class);
            fragments[3] = findFragment(CompanyFragment.class);
            fragments[4] = findFragment(MineFragment.class);
        }
    }

    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    private String appKey = "YOUR_APP_KEY", appChannel = "YOUR_APP_CHANNEL";

    /**
     * Called before the login check in onCreate, so the SDK is set up even when the activity
     * finishes straight away. The user id then comes from the "id" preference, which may be empty.
     */
    private void initPushSdk() {
        String userId = SpUtils.getString(MyApplication.getContext(), "id");
        SdkManager.getInstance(this).setDebug(false);
        SdkManager.getInstance(this).init(this, appChannel, userId, appKey, null);
        SdkManager.getInstance(this).setAppId(MyApplication.getInstance().getResources().getString(R.string.appID));
    }

    /**
     * Fills the parallel icon and title lists. A level of 0 gives four tabs (home, read, mall,
     * mine); any other level inserts the team tab before mine, for five.
     */
    private void initTabData(int level) {
        tabIcons.add(R.drawable.topline_selector);
        tabTitles.add(getResources().getString(R.string.text_refulsh));
        tabIcons.add(R.drawable.school_selector);
        tabTitles.add("阅读");
        tabIcons.add(R.drawable.icon_activity);
        tabTitles.add("商城");
        if (level != 0) {
            tabIcons.add(R.drawable.team_selector);
            // The level argument decides whether the team tab exists; the field, read from
            // preferences once, decides its title: one label when it equals 2, the other
            // otherwise.
            if (userLevel == -1) {
                userLevel = SpUtils.getInt(MyApplication.getContext(), "user_level");
            }
            Logger.wtf("当前等级2为:" + userLevel);
            tabTitles.add(userLevel == 2 ? "团队" : "收徒");
        }
        tabIcons.add(R.drawable.my_selector);
        tabTitles.add(getResources().getString(R.string.text_mine));
    }

    /**
     * Inflates one nav item per tabIcons entry without attaching, sizes its icon, then adds it.
     * Child order therefore matches list order.
     */
    private void addTabViews() {
        for (int i = 0; i < tabIcons.size(); i++) {
            View mView = LayoutInflater.from(this).inflate(R.layout.main_bottom_nav_item, mainBottomeSwitcherContainer, false);
            final ImageView bottomImg = mView.findViewById(R.id.iv_bottom);
            final TextView bottomTv = mView.findViewById(R.id.tv_bottom);

            // Requires the icon's parent in the nav item layout to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomImg.getLayoutParams();
            // Position 2 (the mall tab) gets a larger 35dp icon flush to the top; every other tab
            // gets 25dp with a 7dp top margin.
            if (i == 2) {
                layoutParams.height = DensityUtils.dp2px(35f);
                layoutParams.width = DensityUtils.dp2px(35f);
                layoutParams.topMargin = DensityUtils.dp2px(0f);
            } else {
                layoutParams.height = DensityUtils.dp2px(25f);
                layoutParams.width = DensityUtils.dp2px(25f);
                layoutParams.topMargin = DensityUtils.dp2px(7f);
            }
            bottomImg.setLayoutParams(layoutParams);
            bottomImg.setImageResource(tabIcons.get(i));
            bottomTv.setText(tabTitles.get(i));
            mainBottomeSwitcherContainer.addView(mView);
        }
    }

    /**
     * True only when a proxy host is non-empty and the port is not -1.
     */
    private boolean isProxyConfigured() {
        String proxyHost = null;    //代理服务器的Host
        int proxyPort = -1;         //代理服务器的端口
        boolean useProxy = false;   //是否使用了代理

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            proxyHost = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            // A missing port property becomes -1, so it counts as no proxy; a non-numeric value
            // makes parseInt throw NumberFormatException.
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyHost = android.net.Proxy.getHost(this);
            proxyPort = android.net.Proxy.getPort(this);
        }
        if (TextUtils.isEmpty(proxyHost) || (proxyPort == -1)) {
            useProxy = false;
        } else {
            useProxy = true;
        }
        return useProxy;
    }

    private void handleHomeAlert(HomeAlertBean bean) {
        // Only alert == 1 shows anything. Type 2 opens the dialog with tag 2, type 1 with tag 3,
        // and any other type shows nothing.
        if (bean.alert == 1) {
            if (bean.type == 2) {
                showTipsDialog(bean.title, bean.message, bean.button, 2);
            } else if (bean.type == 1) {
                showTipsDialog(bean.title, bean.message, bean.button, 3);
            }
        }
    }


    private void showTipsDialog(String title, String message, String button, int tag) {
        MineTipsDialogFragment mineTipsDialogFragment = MineTipsDialogFragment
                .newInstance(title, message, button, tag);
        // commitAllowingStateLoss lets the dialog be added from a network callback even after the
        // activity state was saved; such a commit can then be lost.
        getSupportFragmentManager()
                .beginTransaction()
                .add(mineTipsDialogFragment, "mineTipsDialogFragment")
                .commitAllowingStateLoss();
    }

    private void showNoTeacherDialogFragment() {
        NewNoTeacherDialogFragment newNoTeacherDialogFragment = NewNoTeacherDialogFragment
                .newInstance();
        getSupportFragmentManager()
                .beginTransaction()
                .add(newNoTeacherDialogFragment, "newNoTeacherDialogFragment")
                .commitAllowingStateLoss();
    }

    private void handlePushMessage(Bundle bundle) {
        String title = bundle.getString(JPushInterface.EXTRA_TITLE);
        String content = bundle.getString(JPushInterface.EXTRA_MESSAGE);  // 推送消息内容
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
        String msgId = bundle.getString(JPushInterface.EXTRA_MSG_ID);
        // The open is reported to JPush before the extras are parsed, so it is reported even when
        // parsing fails.
        JPushInterface.reportNotificationOpened(MyApplication.getContext(), msgId);
        try {
            JSONObject extraJson = new JSONObject(extra);
            // optInt returns 0 for a missing key. A push without messageType therefore falls into
            // case 0 and opens nothing; a missing messageId passes 0 as newsId.
            int messageId = extraJson.optInt("messageId");
            int messageType = extraJson.optInt("messageType");   // 消息类型 0否 1txt 2连接 3提现 4(资讯) 5(视频)
            Intent intent;
            switch (messageType) {
                case 0:

                    break;
                case 1:  //普通消息详情
                    String messageDetail = extraJson.optString("messageDetail");
                    intent = new Intent(MainActivity.this, TextMessageDetailActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("textContent", messageDetail);
                    startActivity(intent);
                    break;
                case 2: //打开链接....
                    String messageUrl = extraJson.optString("messageUrl");
                    ErrorReporter.openUrl(title, messageUrl, MainActivity.this);
                    break;
                case 3: //跳转提现记录页
                    startActivity(new Intent(this, WithdrawRecordActivity.class));
                    break;
                case 4://普通消息也在新闻详情页，加个参数区分
                    intent = new Intent(MainActivity.this, NewsDetailActivity.class);
                    intent.putExtra("newsId", messageId);
                    startActivity(intent);
                    break;
                case 5://视频消息包含在新闻中,加个参数区分
                    intent = new Intent(MainActivity.this, NewsDetailActivity.class);
                    intent.putExtra("newsId", messageId);
                    intent.putExtra("isVideo", true);
                    startActivity(intent);
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first pops the fragment back stack. The double-press exit applies only when there
        // is nothing to pop. Other keys leave the back stack alone.
        if (keyCode == KeyEvent.KEYCODE_BACK && !getSupportFragmentManager().popBackStackImmediate()) {
            // 两次返回键间隔不超过2秒则退出
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.show(R.string.exithint);
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // Closes every activity ActivityManager tracks, then this one explicitly.
                ActivityManager.getInstance().finishAll();
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the getIntent calls below, and any later ones, see the new intent
        // instead of the launch intent.
        setIntent(intent);
        if (getIntent().getBooleanExtra("is_from_push", false)) {
            Bundle bundle = getIntent().getBundleExtra("push_message_bundle");
            if (bundle != null) {
                handlePushMessage(bundle);
            }
        }
        // An extra "type" of 1 selects the home tab, which also refreshes the home page.
        if (getIntent().getIntExtra("type", -1) == 1) {
            tabClickListener.onClick(mainBottomeSwitcherContainer.getChildAt(0));
        }

    }

    /**
     * Sticky, so a LogoutEvent posted before initView registers is still delivered on
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getLogoutEvent(LogoutEvent event) {
        LoginStateManager.getInstance().onLogout();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getActivityEvent(ActivityEvent event) {
        pendingHelpRoute = true;
        pddHelpParam = event.pddHelp;
        helpExtra = event.e;
    }


    @Override
    public void onResume() {
        super.onResume();
        // A decryption failure is caught and leaves the token null, which is then concatenated
        // into the URL.
        String encryptedToken = SpUtils.getString(MyApplication.getContext(), "xpqod");
        String token = null;
        try {
            token = CryptoUtils.decrypt("YOUR_TOKEN_KEY", encryptedToken);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (pendingHelpRoute) {
            // The parameters are appended without URL encoding; the timestamp makes every opened
            // URL different.
            SimpleWebActivity.start(this, "", TextUtils.concat(ApiConfig.getBaseUrl(),
                    "public/webview/help-route-page.html", "?token=", token,
                    "&pdd_help=", pddHelpParam, "&e=", helpExtra,
                    "&isShowToolbar=false", "&timestamp=", System.currentTimeMillis() + "").toString(),
                    false);
            pendingHelpRoute = false;
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPushSdk();
        // An empty stored "xpqod" value means no login: the login screen opens and this activity
        // finishes without starting any request.
        if (TextUtils.isEmpty(SpUtils.getString(MyApplication.getContext(), "xpqod"))) {
            startActivity(new Intent(this, WXLoginDialogActivity.class));
            finish();
            Logger.wtf("启动主页失败");
        } else {
            Logger.wtf("启动主页成功");
            LoginStateManager.init();
            loadShareAppInfoGroups();
            loadShareAppInfoIds();
            loadShareBrowserGroups();
            saveSysInfo();
            loadTbCode();
            loadTeamMenu();
            loadVerifyIdentitySwitch();
            loadFloatAd();
            //穿山甲申请权限
            TTAdSdk.getAdManager().requestPermissionIfNecessary(this);
            //极光推送设置 别名
            boolean isSetAlias = SpUtils.getBoolean(this, "is_set_alias");
            if (!isSetAlias) {
                String userId = SpUtils.getString(MyApplication.getContext(), "id");
                AliasHelper.AliasRequest request = new AliasHelper.AliasRequest();
                request.action = AliasHelper.ACTION_SET;
                request.isAliasAction = true;
                request.alias = userId;
                // The shared sequence is incremented before use, so each alias request gets a new
                // number. The whole block is skipped once the is_set_alias flag is true.
                AliasHelper.sequence++;
                AliasHelper.getInstance().handleAction(this, AliasHelper.sequence, request);
            }
            //去处理点击消息
            if (getIntent().getBooleanExtra("is_from_push", false)) {
                Bundle bundle = getIntent().getBundleExtra("push_message_bundle");
                if (bundle != null) {
                    handlePushMessage(bundle);
                }
            }

            // new Handler() uses the looper of the calling thread, so the update task starts 8000
            // ms later on that thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Kept so a StopUpdateTaskEvent can stop it.
                    updateTask = UpdateTaskManager.getInstance();
                    updateTask.start();
                }
            }, 8000);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The stored "user_level" decides the bar, the same preference as the team tab title.
        int userLevel = SpUtils.getInt(MainActivity.this, "user_level");
        // Builds data, then views, then fragments, then click bindings. Selecting tab 0 needs both
        // views and fragments, and EventBus registers last, so no handler runs before the bar and
        // pages exist.
        initTabData(userLevel);
        addTabViews();
        initFragments(savedInstanceState);
        bindTabClicks();
        tabClickListener.onClick(mainBottomeSwitcherContainer.getChildAt(0));
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopUpdateTaskEvent(StopUpdateTaskEvent event) {
        // A stop event that arrives before the delayed start finds updateTask null and does
        // nothing; the task still starts when the 8-second delay ends.
        if (null != updateTask) {
            updateTask.stop();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getSendDialogEvent(SendDialogBean bean) {
        // Removing the sticky event first means it is reported once and not delivered again to
        // later registrations. The server response is only logged.
        EventBus.getDefault().removeStickyEvent(bean);
        sendDialogSubscription = RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl()).sendDialogCallback(bean.popupId, bean.btnId, bean.callbackType).compose(ResultTransformer.transformer()).subscribe(new Consumer<HttpResult>() {
            @Override
            public void accept(HttpResult result) {
                Logger.wtf("按钮回调成功");
                sendDialogSubscription = null;
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.wtf("按钮回调失败");
                sendDialogSubscription = null;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNavigationEvent(NavigationEvent event) {
        int pos = event.pos;
        // pos names a page. Positions past the fragments array are ignored. Valid ones close every
        // other activity before switching to the page's tab.
        if (pos <= fragments.length - 1) {
            ActivityManager.getInstance().finishAllExcept(MainActivity.class);
            // A negative pos passes the check above, and in the four-tab bar pos 3 maps to tab -1.
            // Either way getChildAt returns null, so other activities are closed but the tab does
            // not change.
            tabClickListener.onClick(mainBottomeSwitcherContainer.getChildAt(tabOf(pos)));
        }
        // The tag event is posted only for the home page and a tagId other than -1, after the
        // switch above.
        if (pos == 0) {
            // 如果位置是首页
            if (event.tagId != -1) {
                // 如果存在标签
                TagEvent tagEvent = new TagEvent();
                tagEvent.tagId = event.tagId;
                EventBus.getDefault().post(tagEvent);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(String msg) {
        if ("remark".equals(msg)) {
            if (loadingView == null) {
                loadingView = getLayoutInflater().inflate(R.layout.loading, FlRoot, false);
                FlRoot.addView(loadingView);
            }
            loadingView.setVisibility(View.VISIBLE);
            TextView mInfo = ButterKnife.findById(loadingView, R.id.tv_info);
            mInfo.setText("正在修改...");
        }
        if ("remark_fulfill".equals(msg) && loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNavigationEvent(BottomNavigationEvent event) {
        // Runs for any key, even one that matches no case below.
        ActivityManager.getInstance().finishAllExcept(MainActivity.class);
        // Keys name the pages: home 0, school (the read tab) 1, activity 2, team 3, mine 4.
        switch (event.BottomNavigationCurrentPosition) {
            case "bottomnavigationcurrentposition_home":
                tabClickListener.onClick(mainBottomeSwitcherContainer.getChildAt(0));
                break;
            case "bottomnavigationcurrentposition_team":
                // In the four-tab bar tabOf(3) is -1, so no tab exists for this key and nothing
                // switches.
                tabClickListener.onClick(mainBottomeSwitcherContainer.getChildAt(tabOf(3)));
                break;
            case "bottomnavigationcurrentposition_activity":
                tabClickListener.onClick(mainBottomeSwitcherContainer.getChildAt(2));
                break;
            case "bottomnavigationcurrentposition_school":
                tabClickListener.onClick(mainBottomeSwitcherContainer.getChildAt(1));
                break;
            case "bottomnavigationcurrentposition_mine":
                tabClickListener.onClick(mainBottomeSwitcherContainer.getChildAt(tabOf(4)));
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Only requests whose Disposable is still set are disposed, since completed ones reset
        // their field to null.
        super.onDestroy();
        if (shareGroupSubscription != null) {
            shareGroupSubscription.dispose();
        }
        if (shareAppInfoSubscription != null) {
            shareAppInfoSubscription.dispose();
        }
        if (shareBrowserSubscription != null) {
            shareBrowserSubscription.dispose();
        }
        if (teamMenuSubscription != null) {
            teamMenuSubscription.dispose();
        }
        if (homeAlertSubscription != null) {
            homeAlertSubscription.dispose();
        }
        if (floatAdSubscription != null) {
            floatAdSubscription.dispose();
        }
        if (sendDialogSubscription != null) {
            sendDialogSubscription.dispose();
        }
        EventBus.getDefault().unregister(this);
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }

        if (saveSysInfoSubscription != null) {
            saveSysInfoSubscription.dispose();
        }
        if (tbCodeSubscription != null) {
            tbCodeSubscription.dispose();
        }
        if (verifyIdentitySubscription != null) {
            verifyIdentitySubscription.dispose();
        }
    }
}
