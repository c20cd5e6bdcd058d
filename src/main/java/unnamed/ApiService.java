/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, plus the base URL that
 * their relative paths resolve against. Each abstract method describes one request: its annotation
 * gives the verb and path, @Query arguments go into the URL, and @Field arguments go into a
 * form-encoded body. Every method returns an RxJava Observable of HttpResult. The type argument
 * names the bean for the response data, and a raw HttpResult declares none. The base URL is read
 * once from string resources through the application context when the interface is first
 * initialized, so that context must exist before any code touches baseUrl.
 */
package unnamed;

import android.text.TextUtils;

import com.lanvatra.beikezhuan.MyApplication;
import com.lanvatra.beikezhuan.presenter.bean.AddressesBean;
import com.lanvatra.beikezhuan.presenter.bean.AgentLossBean;
import com.lanvatra.beikezhuan.presenter.bean.AlipayBean;
import com.lanvatra.beikezhuan.presenter.bean.AppVersionBean;
import com.lanvatra.beikezhuan.presenter.bean.ApplyStatusBean;
import com.lanvatra.beikezhuan.presenter.bean.ArticleListBean;
import com.lanvatra.beikezhuan.presenter.bean.ArtivleUpdataBean;
import com.lanvatra.beikezhuan.presenter.bean.BillTypeBean;
import com.lanvatra.beikezhuan.presenter.bean.BlockInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.CoinListBean;
import com.lanvatra.beikezhuan.presenter.bean.CoinStatusBean;
import com.lanvatra.beikezhuan.presenter.bean.ConflgBean;
import com.lanvatra.beikezhuan.presenter.bean.CumulativeContributionBean;
import com.lanvatra.beikezhuan.presenter.bean.CumulativeIncomeBean;
import com.lanvatra.beikezhuan.presenter.bean.DailyRecordBean;
import com.lanvatra.beikezhuan.presenter.bean.DefaultAddress;
import com.lanvatra.beikezhuan.presenter.bean.DialogBean;
import com.lanvatra.beikezhuan.presenter.bean.EnvelopeGroupBean;
import com.lanvatra.beikezhuan.presenter.bean.EnvelopeHistory;
import com.lanvatra.beikezhuan.presenter.bean.EnvelopeReceiveBean;
import com.lanvatra.beikezhuan.presenter.bean.EnvelopeStatus;
import com.lanvatra.beikezhuan.presenter.bean.ExchangeRecordListBean;
import com.lanvatra.beikezhuan.presenter.bean.FillInviteCodeBean;
import com.lanvatra.beikezhuan.presenter.bean.FissionTipInfo;
import com.lanvatra.beikezhuan.presenter.bean.FloatBean;
import com.lanvatra.beikezhuan.presenter.bean.FriendInfo;
import com.lanvatra.beikezhuan.presenter.bean.FriendInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.FriendListBean;
import com.lanvatra.beikezhuan.presenter.bean.GlobalAdBean;
import com.lanvatra.beikezhuan.presenter.bean.GroupBean;
import com.lanvatra.beikezhuan.presenter.bean.GroupDetailBean;
import com.lanvatra.beikezhuan.presenter.bean.HomeAlertBean;
import com.lanvatra.beikezhuan.presenter.bean.HomeShareInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.HotListBean;
import com.lanvatra.beikezhuan.presenter.bean.HotWordBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.IncomAndExpenditureBean;
import com.lanvatra.beikezhuan.presenter.bean.IncomeDetailBean;
import com.lanvatra.beikezhuan.presenter.bean.InviteAwardBean;
import com.lanvatra.beikezhuan.presenter.bean.InviteUserBean;
import com.lanvatra.beikezhuan.presenter.bean.JoinGroupRecordFragmentBean;
import com.lanvatra.beikezhuan.presenter.bean.JoinGroupStatusBean;
import com.lanvatra.beikezhuan.presenter.bean.LoginBean;
import com.lanvatra.beikezhuan.presenter.bean.MasterRelationInfo;
import com.lanvatra.beikezhuan.presenter.bean.MenuShowBean;
import com.lanvatra.beikezhuan.presenter.bean.MoneyListBean;
import com.lanvatra.beikezhuan.presenter.bean.MyJoinGroupListBean;
import com.lanvatra.beikezhuan.presenter.bean.MyMemberBean;
import com.lanvatra.beikezhuan.presenter.bean.MzLoginWithPasswordUserInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.MzUserInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.NewUserInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.NewsDetailBean;
import com.lanvatra.beikezhuan.presenter.bean.OrderDetailBean;
import com.lanvatra.beikezhuan.presenter.bean.OrderEnvelopeBean;
import com.lanvatra.beikezhuan.presenter.bean.PickUpOrBean;
import com.lanvatra.beikezhuan.presenter.bean.PictureBean;
import com.lanvatra.beikezhuan.presenter.bean.PosterBean;
import com.lanvatra.beikezhuan.presenter.bean.PriceListBean;
import com.lanvatra.beikezhuan.presenter.bean.PriceTypeBean;
import com.lanvatra.beikezhuan.presenter.bean.QrcodeBean;
import com.lanvatra.beikezhuan.presenter.bean.ReadInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.ReadingIncomeStatBean;
import com.lanvatra.beikezhuan.presenter.bean.SearchArticleBean;
import com.lanvatra.beikezhuan.presenter.bean.SearchBean;
import com.lanvatra.beikezhuan.presenter.bean.SearchDiscipleBean;
import com.lanvatra.beikezhuan.presenter.bean.ShareAppInfo;
import com.lanvatra.beikezhuan.presenter.bean.ShareBrowser;
import com.lanvatra.beikezhuan.presenter.bean.ShareIncomeBean;
import com.lanvatra.beikezhuan.presenter.bean.ShareUrlBean;
import com.lanvatra.beikezhuan.presenter.bean.ShieldDownloadBean;
import com.lanvatra.beikezhuan.presenter.bean.ShieldInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.SignBean;
import com.lanvatra.beikezhuan.presenter.bean.SoybeansExchangesBean;
import com.lanvatra.beikezhuan.presenter.bean.SubmitSuccessBean;
import com.lanvatra.beikezhuan.presenter.bean.SwitchBean;
import com.lanvatra.beikezhuan.presenter.bean.TagBean;
import com.lanvatra.beikezhuan.presenter.bean.TaskInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.TbBushBean;
import com.lanvatra.beikezhuan.presenter.bean.TeamListBean;
import com.lanvatra.beikezhuan.presenter.bean.TeamMemberInfo;
import com.lanvatra.beikezhuan.presenter.bean.TeamMenu;
import com.lanvatra.beikezhuan.presenter.bean.TeamShareUrlBean;
import com.lanvatra.beikezhuan.presenter.bean.ToAgentLossBean;
import com.lanvatra.beikezhuan.presenter.bean.ToAgentRightsBean;
import com.lanvatra.beikezhuan.presenter.bean.Upgrade;
import com.lanvatra.beikezhuan.presenter.bean.UserDetails2Bean;
import com.lanvatra.beikezhuan.presenter.bean.UserInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.UserWXInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.VerifyIdentitySwitchBean;
import com.lanvatra.beikezhuan.presenter.bean.WechatCodeBean;
import com.lanvatra.beikezhuan.presenter.bean.WechatInfo;
import com.lanvatra.beikezhuan.presenter.bean.WithdrawRecordListBean;
import com.lanvatra.beikezhuan.presenter.bean.WithdrawalBean;
import com.lanvatra.beikezhuan.presenter.bean.submitOrderBean;
import com.lanvatra.kuaifenxiang.R;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Observable;

/**
 * Retrofit's create builds the implementation, turning each abstract method into a call described
 * by its annotations. With an RxJava call adapter, nothing is sent until the Observable is
 * subscribed, and each new subscription issues a fresh request.
 */
public interface ApiService {
    // Base URL built from the main host and host string resources, ending in "/"
    static String initBaseUrl() {
        // getContext is dereferenced immediately, so reading baseUrl before the application object
        // has set its context would fail with an exception during interface initialization.
        String mainHost = MyApplication.getContext().getResources().getString(R.string.main_host);
        String host = MyApplication.getContext().getResources().getString(R.string.host);
        // concat joins the two resources with no separator, then appends "/". For example,
        // main_host "A" and host "B" give "AB/". The trailing slash makes a relative path like
        // "api/article" resolve beneath the host path instead of replacing its last segment.
        return TextUtils.concat(mainHost, host, "/").toString();
    }
    /**
     * Interface fields are implicitly public static final, so this runs once when the interface is
     * first initialized. A later change to the string resources is not reflected here.
     */
    String baseUrl = initBaseUrl();



    /**
     * A primitive int query is always present in the URL, since it cannot be null. Sending 0 still
     * adds "is_wifi_proxy=0".
     */
    @GET("api/pond/pond_menu")
    Observable<HttpResult<TeamMenu>> getTeamMenu(@Query("is_wifi_proxy") int is_wifi_proxy);

    /**
     * A GET request, so all seven address values travel in the query string. Retrofit drops any
     * String argument passed as null from the URL, while is_default is always sent.
     */
    @GET("api/pintuan/add_address")
    Observable<HttpResult> addAddress(@Query("name") String name, @Query("mobile") String mobile, @Query("province") String province, @Query("city") String city, @Query("area") String area, @Query("detail") String detail, @Query("is_default") int isDefault);

    @GET("api/master_relation/lately_tribute")
    Observable<HttpResult<CumulativeContributionBean>> getLatelyTribute();

    @FormUrlEncoded
    @POST("api/login/wx")
    Observable<HttpResult<UserWXInfoBean>> wechatLogin(@Field("code") String code, @Field("e") String e, @Field("province") String province, @Field("city") String city, @Field("device_id") String deviceId);

    /**
     * type is an int and is always sent. The SMS code, ID card and true name go in the form body,
     * not the URL.
     */
    @FormUrlEncoded
    @POST("api/withdrawal/verify_id_card_and_code")
    Observable<HttpResult> verifyWithdrawalIdCard(@Field("type") int type, @Field("sms_code") String smsCode, @Field("id_card") String idCard, @Field("true_name") String trueName);

    @GET("api/pond/tribute_loss")
    Observable<HttpResult<AgentLossBean>> getTributeLoss(@Query("level") int level);

    /**
     * Posts the same code and e fields as wechatLogin, but adds uid instead of location and device
     * fields. It returns the same UserWXInfoBean.
     */
    @FormUrlEncoded
    @POST("api/login/bind_we_chat")
    Observable<HttpResult<UserWXInfoBean>> bindWeChatToUser(@Field("code") String code, @Field("uid") String uid, @Field("e") String e);

    /**
     * The id is the only form field. The response data is mapped into EnvelopeReceiveBean.
     */
    @FormUrlEncoded
    @POST("api/redbag/cards/receive")
    Observable<HttpResult<EnvelopeReceiveBean>> receiveEnvelopeCard(@Field("id") int id);

    /**
     * Shares the path "api/set_active_record" with getActiveRecord. This variant sends type as a
     * form field in a POST, while the other sends it as a query parameter in a GET.
     */
    @FormUrlEncoded
    @POST("api/set_active_record")
    Observable<HttpResult> setActiveRecord(@Field("type") String type);

    /**
     * The mobile, password and device id travel in the POST body, so they do not appear in the
     * request URL.
     */
    @FormUrlEncoded
    @POST("api/auth/login")
    Observable<HttpResult<MzLoginWithPasswordUserInfoBean>> loginWithPassword(@Field("mobile") String mobile, @Field("password") String password, @Field("device_id") String deviceId);

    @GET("api/pond/user_search")
    Observable<HttpResult<SearchDiscipleBean>> searchPondUser(@Query("user_id") String userId);

    /**
     * Shares the path "api/withdrawal" with submitWithdrawal. The GET here lists records by state,
     * page and account type, while the POST there creates a withdrawal.
     */
    @GET("api/withdrawal")
    Observable<HttpResult<WithdrawRecordListBean>> getWithdrawalRecords(@Query("state") String state, @Query("page") int page, @Query("account_type") String accountType);

    /**
     * Retrofit keeps the static query from the path and appends the parameter after it. For
     * example, shareMethod 2 gives "api/external?type=1&share_methord=2". The query name is
     * spelled exactly as the server receives it.
     */
    @GET("api/external?type=1")
    Observable<HttpResult<ShareAppInfo>> getShareAppInfo(@Query("share_methord") int shareMethod);

    @GET("api/redbag/cards/status")
    Observable<HttpResult<EnvelopeStatus>> getEnvelopeCardStatus(@Query("id") int id);

    @FormUrlEncoded
    @POST("api/app_money_exchange")
    Observable<HttpResult> exchangeAppMoney(@Field("money_id") String moneyId);

    @GET("api/self_unbanned/info")
    Observable<HttpResult<BlockInfoBean>> getUnbannedInfo();

    /**
     * Paged list: type is a String and may be dropped when null, but page is always present.
     */
    @GET("api/pond/member")
    Observable<HttpResult<TeamListBean>> getPondMembers(@Query("type") String type, @Query("page") int page);

    /**
     * Although it only reads information, this is a POST with a single form field named normal.
     */
    @FormUrlEncoded
    @POST("api/read_task_info")
    Observable<HttpResult<ReadInfoBean>> getReadTaskInfo(@Field("normal") String normal);

    @GET("api/gain_record/forward_detail")
    Observable<HttpResult<ShareIncomeBean>> getForwardIncomeDetail();

    /**
     * type is an int and is always sent alongside the mobile. Different SMS flows choose the
     * value.
     */
    @FormUrlEncoded
    @POST("api/sms_code/send")
    Observable<HttpResult> sendSmsCode(@Field("type") int type, @Field("mobile") String mobile);

    /**
     * Returns the same ExchangeRecordListBean as getAppExchangeRecords, under a different path.
     */
    @GET("api/finance_exchange/record")
    Observable<HttpResult<ExchangeRecordListBean>> getFinanceExchangeRecords(@Query("state") String state, @Query("page") int page);

    /**
     * Takes the same step, page and pagesize triple as getFissionList, but hits "unlimited_list".
     * Both return FriendListBean.
     */
    @GET("api/pond/unlimited_list")
    Observable<HttpResult<FriendListBean>> getUnlimitedPondList(@Query("step") int step, @Query("page") int page, @Query("pagesize") int pageSize);

    /**
     * Takes no parameters, and the result maps to the same SignBean used by receiveSignReward and
     * receiveCountDownReward.
     */
    @GET("api/app_money_sign/double")
    Observable<HttpResult<SignBean>> doubleSign();

    /**
     * This GET form of "api/set_active_record" returns a raw HttpResult, so no data type is
     * declared for its response.
     */
    @GET("api/set_active_record")
    Observable<HttpResult> getActiveRecord(@Query("type") String type);

    @GET("api/auth/user_shield_download")
    Observable<HttpResult<ShieldDownloadBean>> getShieldDownloadInfo();

    /**
     * Mirrors addAddress with an extra address_id query, and again sends every value in the URL of
     * a GET. A null addressId would be omitted, leaving only the address fields.
     */
    @GET("api/pintuan/update_address")
    Observable<HttpResult> updateGroupAddress(@Query("address_id") String addressId, @Query("name") String name, @Query("mobile") String mobile, @Query("province") String province, @Query("city") String city, @Query("area") String area, @Query("detail") String detail, @Query("is_default") int isDefault);

    /**
     * Returns SoybeansExchangesBean, the same bean as getFinanceMoneyList. The two differ only in
     * path.
     */
    @GET("api/app_money_exchange/money_list")
    Observable<HttpResult<SoybeansExchangesBean>> getAppMoneyExchangeList();

    @GET("api/ranking")
    Observable<HttpResult<HotListBean>> getRanking(@Query("type") String type, @Query("page") int page);

    /**
     * Paired with updateAlipayInfo on the same path: GET reads the current info and PUT replaces
     * it.
     */
    @GET("api/alipay_info")
    Observable<HttpResult<AlipayBean>> getAlipayInfo();

    @GET("api/gain_record")
    Observable<HttpResult<IncomeDetailBean>> getIncomeDetails(@Query("page") int page);

    /**
     * The id replaces "{id}" in the path and is URL-encoded by default. For example, "12" yields
     * "api/article/12", while a "/" inside the id would be sent as "%2F".
     */
    @GET("api/article/{id}")
    Observable<HttpResult<NewsDetailBean>> getArticleDetail(@Path("id") String id);

    @GET("api/master_relation/unlimited_loss")
    Observable<HttpResult<ToAgentLossBean>> getUnlimitedLoss();

    @GET("api/pintuan/bill_list")
    Observable<HttpResult<JoinGroupRecordFragmentBean>> getGroupBillList(@Query("page") int page, @Query("type") String type);

    /**
     * Sends both id and type as query parameters of a GET and returns a raw HttpResult.
     */
    @GET("api/article/favorite")
    Observable<HttpResult> favoriteArticle(@Query("id") String id, @Query("type") String type);

    @FormUrlEncoded
    @POST("api/withdrawal")
    Observable<HttpResult<WithdrawalBean>> submitWithdrawal(@Field("money_id") int moneyId, @Field("mode") String mode, @Field("account_type") String accountType, @Field("device_id") String deviceId, @Field("sms_code") String smsCode);

    @FormUrlEncoded
    @PUT("api/alipay_info")
    Observable<HttpResult> updateAlipayInfo(@Field("true_name") String trueName, @Field("alipay_account") String alipayAccount);

    /**
     * The article id is sent as the only query, and the response maps to SignBean.
     */
    @GET("api/count_down/receive")
    Observable<HttpResult<SignBean>> receiveCountDownReward(@Query("article_id") String articleId);

    @GET("api/master_relation/friend_loss")
    Observable<HttpResult<ToAgentLossBean>> getFriendLoss();

    @GET("api/tb_bush")
    Observable<HttpResult<TbBushBean>> getTbCode();

    @GET("api/money_list")
    Observable<HttpResult<MoneyListBean>> getMoneyList();

    /**
     * type selects which detail list comes back. page is always sent, even as 0.
     */
    @GET("api/gain_record/other_details")
    Observable<HttpResult<IncomAndExpenditureBean>> getOtherIncomeDetails(@Query("type") String type, @Query("page") int page);



    /**
     * The sub-user id is passed as the "sub_user_id" query parameter.
     */
    @GET("api/master_relation/disciple_info")
    Observable<HttpResult<FriendInfoBean>> getDiscipleInfo(@Query("sub_user_id") String subUserId);

    @GET("api/pond/fission_list")
    Observable<HttpResult<FriendListBean>> getFissionList(@Query("step") int step, @Query("page") int page, @Query("pagesize") int pageSize);

    @GET("api/personal_center/menu")
    Observable<HttpResult<MenuShowBean>> getPersonalCenterMenu();

    /**
     * key is a primitive int, so the URL always carries a value for it.
     */
    @GET("api/picturelist")
    Observable<HttpResult<PictureBean>> getPictureList(@Query("key") int key);

    @GET("api/pintuan/m_order_detail")
    Observable<HttpResult<OrderDetailBean>> getGroupOrderDetail(@Query("id") String id);

    @GET("api/pond/mine_customer")
    Observable<HttpResult<MyMemberBean>> getMyCustomers(@Query("type") String type, @Query("page") int page);

    /**
     * Four String queries go in the URL. Any passed as null is omitted rather than sent empty.
     */
    @GET("api/user_platform")
    Observable<HttpResult> saveSysInfo(@Query("platform") String platform, @Query("system") String system, @Query("unique") String unique, @Query("mobile_type") String mobileType);

    @GET("api/redbag/groups")
    Observable<HttpResult<EnvelopeGroupBean>> getEnvelopeGroups();

    @GET("api/withdrawal/verify_identity")
    Observable<HttpResult<VerifyIdentitySwitchBean>> getVerifyIdentitySwitch();

    /**
     * A GET that sends the mobile number in the query string. Compare sendWechatSms, which posts
     * it in a form body.
     */
    @GET("api/wx/send_bind_sms")
    Observable<HttpResult> sendBindWeChatSms(@Query("mobile") String mobile);

    @GET("api/article/recommend")
    Observable<HttpResult<ArticleListBean>> getArticleRecommend(@Query("id") String id);

    @GET("api/get_invite_url")
    Observable<HttpResult<TeamShareUrlBean>> getInviteUrl();

    @GET("api/external/external_other")
    Observable<HttpResult<ShareBrowser>> getShareBrowserInfo();

    @GET("api/team/member")
    Observable<HttpResult<TeamMemberInfo>> getTeamMember(@Query("user_id") String userId, @Query("page") int page);

    /**
     * The invite code goes in a POST form body, and the response maps to FillInviteCodeBean.
     */
    @FormUrlEncoded
    @POST("api/invite/perfect")
    Observable<HttpResult<FillInviteCodeBean>> submitInviteCode(@Field("invite_code") String inviteCode);

    /**
     * Reads the countdown configuration for a single article, keyed by "article_id".
     */
    @GET("api/count_down/config")
    Observable<HttpResult<ConflgBean>> getCountDownConfig(@Query("article_id") String articleId);

    /**
     * Sends only the mobile. resetPassword later submits the code that this message delivers.
     */
    @FormUrlEncoded
    @POST("api/modify_password/send_sms")
    Observable<HttpResult> sendPasswordResetSms(@Field("mobile") String mobile);

    /**
     * Binds by mobile and code together with "user_we_chat_id", and maps the response to
     * MzUserInfoBean.
     */
    @FormUrlEncoded
    @POST("api/wx/bind")
    Observable<HttpResult<MzUserInfoBean>> bindWeChatMobile(@Field("mobile") String mobile, @Field("code") String code, @Field("user_we_chat_id") String userWeChatId);

    @GET("api/external/external_owner")
    Observable<HttpResult<ShareAppInfo>> getShareAppIds();

    @GET("api/master_relation")
    Observable<HttpResult<MasterRelationInfo>> getMasterRelation();

    /**
     * Every map entry becomes one form field under its own key. Retrofit rejects a null map, a
     * null key or a null value with an exception, so callers must filter these out first.
     */
    @FormUrlEncoded
    @POST("api/wx/create_user")
    Observable<HttpResult<NewUserInfoBean>> createWeChatUser(@FieldMap Map<String, String> map);

    @GET("api/wechat_info")
    Observable<HttpResult<WechatInfo>> getWechatInfo();

    @GET("api/poster/discountInvite")
    Observable<HttpResult> getDiscountInvitePoster();

    /**
     * Both lists are passed as single String queries, and Retrofit percent-encodes any reserved
     * characters in them.
     */
    @GET("api/pintuan/take_order")
    Observable<HttpResult<submitOrderBean>> submitTakeOrder(@Query("take_list") String takeList, @Query("refund_list") String refundList);

    /**
     * A PUT with four form fields, including the repeated password under "password_confirmation".
     */
    @FormUrlEncoded
    @PUT("api/modify_password")
    Observable<HttpResult> resetPassword(@Field("mobile") String mobile, @Field("code") String code, @Field("password") String password, @Field("password_confirmation") String passwordConfirmation);

    @GET("api/pond/apply_status")
    Observable<HttpResult<ApplyStatusBean>> getPondApplyStatus();

    /**
     * Takes the same five fields as updateUserMobile but targets the "_v1" path. Callers pick the
     * endpoint by method name.
     */
    @FormUrlEncoded
    @POST("api/personal_information/user_mobile_v1")
    Observable<HttpResult> updateUserMobileV1(@Field("mobile") String mobile, @Field("code") String code, @Field("id_card") String idCard, @Field("true_name") String trueName, @Field("mode") String mode);

    /**
     * Both ids are primitive ints, so they are always sent, and 0 is sent as 0.
     */
    @GET("api/redbag/cards")
    Observable<HttpResult<GroupBean>> getEnvelopeCards(@Query("first_id") int firstId, @Query("group_id") int groupId);

    @GET("api/auth/user_infos")
    Observable<HttpResult<UserInfoBean>> getUserInfos();

    /**
     * The switch value is an int in the form body. The matching read is getUserSwitch.
     */
    @FormUrlEncoded
    @POST("api/auth/user_update_switch")
    Observable<HttpResult> updateUserSwitch(@Field("user_switch") int userSwitch);

    /**
     * Sends the popup id, the button id and the callback type as three form fields, returning a
     * raw HttpResult.
     */
    @FormUrlEncoded
    @POST("api/universal_popup/callback")
    Observable<HttpResult> sendDialogCallback(@Field("popup_id") String popupId, @Field("btn_id") String btnId, @Field("callback_type") String callbackType);

    @GET("api/disciple_list")
    Observable<HttpResult<FriendInfo>> getDiscipleList(@Query("page") int page);

    @GET("api/pintuan/address_list")
    Observable<HttpResult<AddressesBean>> getGroupAddressList();

    /**
     * Has the same parameters and bean as getMyGroupOrderList but a different path, "order_list"
     * instead of "m_order_list".
     */
    @GET("api/pintuan/order_list")
    Observable<HttpResult<MyJoinGroupListBean>> getGroupOrderList(@Query("page") int page, @Query("status") String status);

    @GET("api/search_hot_word/list")
    Observable<HttpResult<HotWordBean>> getHotWords();

    @GET("api/master_relation/disciple_search")
    Observable<HttpResult<SearchBean>> searchDisciple(@Query("user_id") String userId);

    /**
     * Same form fields as updateUserMobileV1. The paths differ only by the "_v1" suffix.
     */
    @FormUrlEncoded
    @POST("api/personal_information/user_mobile")
    Observable<HttpResult> updateUserMobile(@Field("mobile") String mobile, @Field("code") String code, @Field("id_card") String idCard, @Field("true_name") String trueName, @Field("mode") String mode);

    @GET("api/self_unbanned/unbanned")
    Observable<HttpResult> unbanAccount();

    /**
     * The second query name is "postion", taken from the Java parameter named position. Renaming
     * the annotation value would change what the server receives.
     */
    @GET("api/tag")
    Observable<HttpResult<TagBean>> getTags(@Query("type") String type, @Query("postion") String position);

    @GET("api/master_relation/upgrade_skill")
    Observable<HttpResult<ToAgentRightsBean>> getUpgradeSkill();

    @GET("api/customer/info")
    Observable<HttpResult<WechatCodeBean>> getCustomerInfo();

    /**
     * The code is sent under "sms_code", as in register and bindMobileWithSms.
     */
    @FormUrlEncoded
    @POST("api/login/mobile")
    Observable<HttpResult<LoginBean>> loginWithMobile(@Field("mobile") String mobile, @Field("sms_code") String sms_code);

    /**
     * Posts the mobile, sms_code and invite_code. A null inviteCode is dropped from the body, and
     * the raw HttpResult declares no data type.
     */
    @FormUrlEncoded
    @POST("api/login/register")
    Observable<HttpResult> register(@Field("mobile") String mobile, @Field("sms_code") String smsCode, @Field("invite_code") String inviteCode);

    /**
     * The money id is a String here, matching exchangeAppMoney.
     */
    @FormUrlEncoded
    @POST("api/finance_exchange")
    Observable<HttpResult> exchangeFinance(@Field("money_id") String moneyId);

    /**
     * Returns the same UserDetails2Bean as getFishDetail, keyed by "pond_id" instead of "fish_id".
     */
    @GET("api/pond/fission_detail")
    Observable<HttpResult<UserDetails2Bean>> getFissionDetail(@Query("pond_id") String pondId);

    @GET("api/app_money_sign/receive")
    Observable<HttpResult<SignBean>> receiveSignReward();

    @GET("api/task_info")
    Observable<HttpResult<TaskInfoBean>> getTaskInfo();

    @GET("api/home/alert")
    Observable<HttpResult<HomeAlertBean>> getHomeAlert();

    /**
     * Posts only the code and returns WechatInfo, the same bean that getWechatInfo reads.
     */
    @FormUrlEncoded
    @POST("api/bind_wechat")
    Observable<HttpResult<WechatInfo>> bindWechatByCode(@Field("code") String code);

    @GET("api/app_money/record")
    Observable<HttpResult<CoinListBean>> getCoinRecords(@Query("page") int page);

    /**
     * The card id is an int query, and the result maps to EnvelopeHistory.
     */
    @GET("api/redbag/records")
    Observable<HttpResult<EnvelopeHistory>> getEnvelopeRecords(@Query("card_id") int cardId);

    /**
     * A GET that takes a single String id and maps its data to OrderEnvelopeBean.
     */
    @GET("api/pintuan/receive_allowance")
    Observable<HttpResult<OrderEnvelopeBean>> receiveGroupAllowance(@Query("id") String id);

    @GET("api/pond/apply")
    Observable<HttpResult> applyPond();

    @GET("api/master_relation/earn_skill")
    Observable<HttpResult<FissionTipInfo>> getEarnSkill();

    @GET("api/finance_exchange/money_list")
    Observable<HttpResult<SoybeansExchangesBean>> getFinanceMoneyList();

    @GET("api/pintuan/status_list")
    Observable<HttpResult<JoinGroupStatusBean>> getGroupStatusList();

    @GET("api/pintuan/price_list")
    Observable<HttpResult<PriceListBean>> getGroupPriceList();

    @GET("api/home/global_ad")
    Observable<HttpResult<GlobalAdBean>> getGlobalAd();

    @GET("api/pintuan/default_address")
    Observable<HttpResult<DefaultAddress>> getDefaultAddress();

    /**
     * Posts mobile, sms_code and uid, and returns the same bean as loginWithPassword and
     * loginWithWechatSms.
     */
    @FormUrlEncoded
    @POST("api/login/bind_mobile")
    Observable<HttpResult<MzLoginWithPasswordUserInfoBean>> bindMobileWithSms(@Field("mobile") String mobile, @Field("sms_code") String smsCode, @Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/personal_information/bind_mobile")
    Observable<HttpResult> bindMobile(@Field("mobile") String mobile);

    /**
     * Unlike most SMS sends here, this one returns typed data (SwitchBean) rather than a raw
     * HttpResult.
     */
    @FormUrlEncoded
    @POST("api/wx/send_sms")
    Observable<HttpResult<SwitchBean>> sendWechatSms(@Field("mobile") String mobile);

    /**
     * Of the five queries, only page is primitive and always present. Any of tag_id, type, slide
     * or adcode left null is omitted from the URL.
     */
    @GET("api/article")
    Observable<HttpResult<ArticleListBean>> getArticleList(@Query("tag_id") String tagId, @Query("page") int page, @Query("type") String type, @Query("slide") String slide, @Query("adcode") String adcode);

    @FormUrlEncoded
    @POST("api/withdrawal/send_sms")
    Observable<HttpResult> sendWithdrawalSms(@Field("mobile") String mobile);

    @GET("api/auth/pond_qrcode")
    Observable<HttpResult<QrcodeBean>> getPondQrcode();

    @GET("api/count_down/stat")
    Observable<HttpResult<ReadingIncomeStatBean>> getCountDownStat();

    /**
     * Carries the same e, province and city fields as wechatLogin, but authenticates with mobile
     * and sms_code.
     */
    @FormUrlEncoded
    @POST("api/wx/sms_login")
    Observable<HttpResult<MzLoginWithPasswordUserInfoBean>> loginWithWechatSms(@Field("mobile") String mobile, @Field("sms_code") String smsCode, @Field("e") String e, @Field("province") String province, @Field("city") String city);

    @GET("api/pond/fish_detail")
    Observable<HttpResult<UserDetails2Bean>> getFishDetail(@Query("fish_id") String fishId);

    /**
     * The data is declared as an ArrayList of SearchArticleBean directly, not a wrapper bean. The
     * keyword goes in the "s" query.
     */
    @GET("api/search")
    Observable<HttpResult<ArrayList<SearchArticleBean>>> searchArticles(@Query("s") String keyword, @Query("page") int page);

    /**
     * The level is an int in the form body, and the response maps to Upgrade.
     */
    @FormUrlEncoded
    @POST("api/master_relation/upgrade")
    Observable<HttpResult<Upgrade>> upgradeMasterLevel(@Field("level") int level);

    @GET("api/universal_popup/popup_list")
    Observable<HttpResult<DialogBean>> getPopupList();

    /**
     * Paged by both page and pagesize, each always sent.
     */
    @GET("api/count_down/daily_record")
    Observable<HttpResult<DailyRecordBean>> getDailyRecords(@Query("page") int page, @Query("pagesize") int pageSize);


    @GET("api/picturelist/user_icon")
    Observable<HttpResult<FloatBean>> getFloatInfo();



    /**
     * group_id is a primitive int, so it is always present in the query.
     */
    @GET("api/redbag/groups/users")
    Observable<HttpResult<GroupDetailBean>> getEnvelopeGroupUsers(@Query("group_id") int groupId);

    @GET("api/poster")
    Observable<HttpResult<PosterBean>> getPoster();

    /**
     * The package name is sent under the "bag_name" query.
     */
    @GET("api/externalStat")
    Observable<HttpResult> reportExternalStat(@Query("bag_name") String bagName);

    @GET("api/gain_record/all_detail")
    Observable<HttpResult<CumulativeIncomeBean>> getAllIncomeDetail();

    /**
     * This path has no "api/" prefix, so it resolves directly under the base URL.
     */
    @GET("login_switch")
    Observable<HttpResult<SwitchBean>> getLoginSwitch();

    @GET("api/invite_record/common_stat")
    Observable<HttpResult<InviteAwardBean>> getInviteStat();

    @GET("api/auth/user_switch")
    Observable<HttpResult<ShieldInfoBean>> getUserSwitch();

    /**
     * The path carries a fixed "action=userName" query, and name is sent in the POST body on top
     * of it.
     */
    @FormUrlEncoded
    @POST("api/personal_information?action=userName")
    Observable<HttpResult> updateUserName(@Field("name") String name);

    @FormUrlEncoded
    @POST("api/article_upload")
    Observable<HttpResult> uploadArticle(@Field("url") String url);

    /**
     * Uses the "app/" prefix rather than "api/", and pairs with sendAppResetSms, which uses the
     * same prefix.
     */
    @FormUrlEncoded
    @POST("app/reset_passwd")
    Observable<HttpResult> resetAppPassword(@Field("code") String code, @Field("password") String password);

    /**
     * share_method, type and price_type are ints and always present. articleId and deviceId are
     * dropped when null.
     */
    @GET("api/article/share_url")
    Observable<HttpResult<ShareUrlBean>> getArticleShareUrl(@Query("article_id") String articleId, @Query("share_method") int shareMethod, @Query("type") int type, @Query("price_type") int priceType, @Query("device_id") String deviceId);

    @GET("api/invite_record")
    Observable<HttpResult<InviteUserBean>> getInviteRecords(@Query("state") int state, @Query("page") int page);

    /**
     * Paging for this list is posted as form fields, whereas the other list endpoints put page in
     * the query string.
     */
    @FormUrlEncoded
    @POST("api/master_relation_user/friend_list")
    Observable<HttpResult<FriendListBean>> getFriendList(@Field("level") int level, @Field("page") int page, @Field("pagesize") int pageSize);

    @GET("api/pond/invite_url")
    Observable<HttpResult<TeamShareUrlBean>> getPondInviteUrl();

    @GET("api/app_money_exchange/record")
    Observable<HttpResult<ExchangeRecordListBean>> getAppExchangeRecords(@Query("state") String state, @Query("page") int page);

    @GET("api/pintuan/success_order_list")
    Observable<HttpResult<PickUpOrBean>> getSuccessOrderList(@Query("price_type") String priceType, @Query("page") int page);

    /**
     * num is passed as a String query, and the response maps to SubmitSuccessBean.
     */
    @GET("api/pintuan/m_create_order")
    Observable<HttpResult<SubmitSuccessBean>> createGroupOrder(@Query("good_id") String goodId, @Query("num") String num, @Query("address_id") String addressId, @Query("remark") String remark);

    @GET("api/pintuan/m_order_status_list")
    Observable<HttpResult<JoinGroupStatusBean>> getGroupOrderStatusList();

    @GET("api/pond/tribute_sum")
    Observable<HttpResult<CumulativeContributionBean>> getTributeSum();

    @FormUrlEncoded
    @POST("api/login/send_sms")
    Observable<HttpResult> sendLoginSms(@Field("mobile") String mobile);

    @GET("api/pintuan/bill_type")
    Observable<HttpResult<BillTypeBean>> getGroupBillTypes();

    @GET("api/auth/user_upload")
    Observable<HttpResult<ArtivleUpdataBean>> getUserUploads(@Query("page") int page);

    /**
     * The share method is an int in the form body, and the response maps to HomeShareInfoBean.
     */
    @FormUrlEncoded
    @POST("api/read_task/share")
    Observable<HttpResult<HomeShareInfoBean>> shareReadTask(@Field("share_method") int shareMethod);

    @GET("api/article/price_type")
    Observable<HttpResult<PriceTypeBean>> getArticlePriceTypes();

    /**
     * Takes no arguments, so the request carries no parameters of its own.
     */
    @GET("app/sms/reset_passwd")
    Observable<HttpResult> sendAppResetSms();

    @GET("api/app_money/stat")
    Observable<HttpResult<CoinStatusBean>> getCoinStat();

    /**
     * The newest version of the app and its apk url, read by the update task.
     */
    @GET("api/app_version")
    Observable<HttpResult<AppVersionBean>> getAppVersion();

    /**
     * Has the same page and status queries and the same MyJoinGroupListBean as getGroupOrderList,
     * under "m_order_list".
     */
    @GET("api/pintuan/m_order_list")
    Observable<HttpResult<MyJoinGroupListBean>> getMyGroupOrderList(@Query("page") int page, @Query("status") String status);


}
