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

public interface ApiService {
    // Base URL built from the main host and host string resources, ending in "/"
    static String initBaseUrl() {
        // This runs once, when the interface is first initialized, because baseUrl is an implicit
        // static final field. The resources must be readable by then, and later changes to them
        // are not picked up.
        String string = MyApplication.getContext().getResources().getString(R.string.main_host);
        String string2 = MyApplication.getContext().getResources().getString(R.string.host);
        // Retrofit resolves a relative path such as "api/ranking" against the base URL and
        // requires the base URL to end in "/", so the trailing slash must stay. Nothing is
        // inserted between the two resources: with main_host "A/" and host "b" the result is
        // "A/b/". Any separator between them has to be in the resource text itself.
        return TextUtils.concat(string, string2, "/").toString();
    }
    /**
     * Implicitly public static final. Every client built from it shares the single value computed
     * above.
     */
    String baseUrl = initBaseUrl();



    @GET("api/pond/pond_menu")
    ApiObservable<HttpResult<TeamMenu>> getTeamMenu(@Query("is_wifi_proxy") int is_wifi_proxy);

    /**
     * A GET whose address values all travel in the query string. is_default is an int, so it is
     * always present, while any null string field is dropped.
     */
    @GET("api/pintuan/add_address")
    ApiObservable<HttpResult> addAddress(@Query("name") String name, @Query("mobile") String mobile, @Query("province") String province, @Query("city") String city, @Query("area") String area, @Query("detail") String detail, @Query("is_default") int isDefault);

    @GET("api/master_relation/lately_tribute")
    ApiObservable<HttpResult<CumulativeContributionBean>> getLatelyTribute();

    @FormUrlEncoded
    @POST("api/login/wx")
    ApiObservable<HttpResult<UserWXInfoBean>> wechatLogin(@Field("code") String code, @Field("e") String e, @Field("province") String province, @Field("city") String city, @Field("device_id") String deviceId);

    @FormUrlEncoded
    @POST("api/withdrawal/verify_id_card_and_code")
    ApiObservable<HttpResult> verifyWithdrawalIdCard(@Field("type") int type, @Field("sms_code") String smsCode, @Field("id_card") String idCard, @Field("true_name") String trueName);

    @GET("api/pond/tribute_loss")
    ApiObservable<HttpResult<AgentLossBean>> getTributeLoss(@Query("level") int level);

    @FormUrlEncoded
    @POST("api/login/bind_we_chat")
    ApiObservable<HttpResult<UserWXInfoBean>> bindWeChatToUser(@Field("code") String code, @Field("uid") String uid, @Field("e") String e);

    @FormUrlEncoded
    @POST("api/redbag/cards/receive")
    ApiObservable<HttpResult<EnvelopeReceiveBean>> receiveEnvelopeCard(@Field("id") int id);

    /**
     * Same path as getActiveRecord, but sent as a POST with a form body. The GET variant puts type
     * in the query string instead.
     */
    @FormUrlEncoded
    @POST("api/set_active_record")
    ApiObservable<HttpResult> setActiveRecord(@Field("type") String type);

    @FormUrlEncoded
    @POST("api/auth/login")
    ApiObservable<HttpResult<MzLoginWithPasswordUserInfoBean>> loginWithPassword(@Field("mobile") String mobile, @Field("password") String password, @Field("device_id") String deviceId);

    @GET("api/pond/user_search")
    ApiObservable<HttpResult<SearchDiscipleBean>> searchPondUser(@Query("user_id") String userId);

    @GET("api/withdrawal")
    ApiObservable<HttpResult<WithdrawRecordListBean>> getWithdrawalRecords(@Query("state") String state, @Query("page") int page, @Query("account_type") String accountType);

    /**
     * The fixed type=1 stays in the path, and Retrofit appends share_methord after it. The key is
     * spelled "share_methord" here but "share_method" in getArticleShareUrl and shareReadTask. The
     * server receives exactly the literal string, so the two spellings must not be unified on one
     * side only.
     */
    @GET("api/external?type=1")
    ApiObservable<HttpResult<ShareAppInfo>> getShareAppInfo(@Query("share_methord") int shareMethod);

    @GET("api/redbag/cards/status")
    ApiObservable<HttpResult<EnvelopeStatus>> getEnvelopeCardStatus(@Query("id") int id);

    @FormUrlEncoded
    @POST("api/app_money_exchange")
    ApiObservable<HttpResult> exchangeAppMoney(@Field("money_id") String moneyId);

    @GET("api/self_unbanned/info")
    ApiObservable<HttpResult<BlockInfoBean>> getUnbannedInfo();

    @GET("api/pond/member")
    ApiObservable<HttpResult<TeamListBean>> getPondMembers(@Query("type") String type, @Query("page") int page);

    @FormUrlEncoded
    @POST("api/read_task_info")
    ApiObservable<HttpResult<ReadInfoBean>> getReadTaskInfo(@Field("normal") String normal);

    @GET("api/gain_record/forward_detail")
    ApiObservable<HttpResult<ShareIncomeBean>> getForwardIncomeDetail();

    @FormUrlEncoded
    @POST("api/sms_code/send")
    ApiObservable<HttpResult> sendSmsCode(@Field("type") int type, @Field("mobile") String mobile);

    @GET("api/finance_exchange/record")
    ApiObservable<HttpResult<ExchangeRecordListBean>> getFinanceExchangeRecords(@Query("state") String state, @Query("page") int page);

    /**
     * step, page and pagesize are ints, so all three are always sent. Same shape as
     * getFissionList.
     */
    @GET("api/pond/unlimited_list")
    ApiObservable<HttpResult<FriendListBean>> getUnlimitedPondList(@Query("step") int step, @Query("page") int page, @Query("pagesize") int pageSize);

    @GET("api/app_money_sign/double")
    ApiObservable<HttpResult<SignBean>> doubleSign();

    /**
     * GET counterpart of setActiveRecord. The two are distinct requests to one path, and changing
     * one does not affect the other.
     */
    @GET("api/set_active_record")
    ApiObservable<HttpResult> getActiveRecord(@Query("type") String type);

    @GET("api/auth/user_shield_download")
    ApiObservable<HttpResult<ShieldDownloadBean>> getShieldDownloadInfo();

    /**
     * Same query shape as addAddress, plus address_id to select the entry. A null address_id drops
     * the key rather than failing on the client.
     */
    @GET("api/pintuan/update_address")
    ApiObservable<HttpResult> updateGroupAddress(@Query("address_id") String addressId, @Query("name") String name, @Query("mobile") String mobile, @Query("province") String province, @Query("city") String city, @Query("area") String area, @Query("detail") String detail, @Query("is_default") int isDefault);

    @GET("api/app_money_exchange/money_list")
    ApiObservable<HttpResult<SoybeansExchangesBean>> getAppMoneyExchangeList();

    @GET("api/ranking")
    ApiObservable<HttpResult<HotListBean>> getRanking(@Query("type") String type, @Query("page") int page);

    @GET("api/alipay_info")
    ApiObservable<HttpResult<AlipayBean>> getAlipayInfo();

    @GET("api/gain_record")
    ApiObservable<HttpResult<IncomeDetailBean>> getIncomeDetails(@Query("page") int page);

    /**
     * Retrofit percent-encodes the id, so a "/" inside it stays within one path segment. A null id
     * makes Retrofit throw instead of building the request.
     */
    @GET("api/article/{id}")
    ApiObservable<HttpResult<NewsDetailBean>> getArticleDetail(@Path("id") String id);

    @GET("api/master_relation/unlimited_loss")
    ApiObservable<HttpResult<ToAgentLossBean>> getUnlimitedLoss();

    @GET("api/pintuan/bill_list")
    ApiObservable<HttpResult<JoinGroupRecordFragmentBean>> getGroupBillList(@Query("page") int page, @Query("type") String type);

    @GET("api/article/favorite")
    ApiObservable<HttpResult> favoriteArticle(@Query("id") String id, @Query("type") String type);

    /**
     * money_id is an int here but a String in exchangeAppMoney and exchangeFinance. A null smsCode
     * or deviceId drops that field from the form.
     */
    @FormUrlEncoded
    @POST("api/withdrawal")
    ApiObservable<HttpResult<WithdrawalBean>> submitWithdrawal(@Field("money_id") int moneyId, @Field("mode") String mode, @Field("account_type") String accountType, @Field("device_id") String deviceId, @Field("sms_code") String smsCode);

    @FormUrlEncoded
    @PUT("api/alipay_info")
    ApiObservable<HttpResult> updateAlipayInfo(@Field("true_name") String trueName, @Field("alipay_account") String alipayAccount);

    @GET("api/count_down/receive")
    ApiObservable<HttpResult<SignBean>> receiveCountDownReward(@Query("article_id") String articleId);

    @GET("api/master_relation/friend_loss")
    ApiObservable<HttpResult<ToAgentLossBean>> getFriendLoss();

    @GET("api/tb_bush")
    ApiObservable<HttpResult<TbBushBean>> getTbCode();

    @GET("api/money_list")
    ApiObservable<HttpResult<MoneyListBean>> getMoneyList();

    @GET("api/gain_record/other_details")
    ApiObservable<HttpResult<IncomAndExpenditureBean>> getOtherIncomeDetails(@Query("type") String type, @Query("page") int page);



    @GET("api/master_relation/disciple_info")
    ApiObservable<HttpResult<FriendInfoBean>> getDiscipleInfo(@Query("sub_user_id") String subUserId);

    @GET("api/pond/fission_list")
    ApiObservable<HttpResult<FriendListBean>> getFissionList(@Query("step") int step, @Query("page") int page, @Query("pagesize") int pageSize);

    @GET("api/personal_center/menu")
    ApiObservable<HttpResult<MenuShowBean>> getPersonalCenterMenu();

    @GET("api/picturelist")
    ApiObservable<HttpResult<PictureBean>> getPictureList(@Query("key") int key);

    @GET("api/pintuan/m_order_detail")
    ApiObservable<HttpResult<OrderDetailBean>> getGroupOrderDetail(@Query("id") String id);

    @GET("api/pond/mine_customer")
    ApiObservable<HttpResult<MyMemberBean>> getMyCustomers(@Query("type") String type, @Query("page") int page);

    @GET("api/user_platform")
    ApiObservable<HttpResult> saveSysInfo(@Query("platform") String platform, @Query("system") String system, @Query("unique") String unique, @Query("mobile_type") String mobileType);

    @GET("api/redbag/groups")
    ApiObservable<HttpResult<EnvelopeGroupBean>> getEnvelopeGroups();

    @GET("api/withdrawal/verify_identity")
    ApiObservable<HttpResult<VerifyIdentitySwitchBean>> getVerifyIdentitySwitch();

    @GET("api/wx/send_bind_sms")
    ApiObservable<HttpResult> sendBindWeChatSms(@Query("mobile") String mobile);

    @GET("api/article/recommend")
    ApiObservable<HttpResult<ArticleListBean>> getArticleRecommend(@Query("id") String id);

    @GET("api/get_invite_url")
    ApiObservable<HttpResult<TeamShareUrlBean>> getInviteUrl();

    @GET("api/external/external_other")
    ApiObservable<HttpResult<ShareBrowser>> getShareBrowserInfo();

    @GET("api/team/member")
    ApiObservable<HttpResult<TeamMemberInfo>> getTeamMember(@Query("user_id") String userId, @Query("page") int page);

    @FormUrlEncoded
    @POST("api/invite/perfect")
    ApiObservable<HttpResult<FillInviteCodeBean>> submitInviteCode(@Field("invite_code") String inviteCode);

    @GET("api/count_down/config")
    ApiObservable<HttpResult<ConflgBean>> getCountDownConfig(@Query("article_id") String articleId);

    @FormUrlEncoded
    @POST("api/modify_password/send_sms")
    ApiObservable<HttpResult> sendPasswordResetSms(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("api/wx/bind")
    ApiObservable<HttpResult<MzUserInfoBean>> bindWeChatMobile(@Field("mobile") String mobile, @Field("code") String code, @Field("user_we_chat_id") String userWeChatId);

    @GET("api/external/external_owner")
    ApiObservable<HttpResult<ShareAppInfo>> getShareAppIds();

    @GET("api/master_relation")
    ApiObservable<HttpResult<MasterRelationInfo>> getMasterRelation();

    /**
     * Every map entry becomes one form field. Retrofit rejects a null key or value with an
     * exception, so callers must not put nulls in the map.
     */
    @FormUrlEncoded
    @POST("api/wx/create_user")
    ApiObservable<HttpResult<NewUserInfoBean>> createWeChatUser(@FieldMap Map<String, String> map);

    @GET("api/wechat_info")
    ApiObservable<HttpResult<WechatInfo>> getWechatInfo();

    /**
     * Raw HttpResult, so no payload type is declared. Callers can read only the wrapper, which
     * applies to every method returning plain HttpResult.
     */
    @GET("api/poster/discountInvite")
    ApiObservable<HttpResult> getDiscountInvitePoster();

    /**
     * take_list and refund_list each travel as a single query string. Whatever list encoding the
     * caller uses is passed through as-is.
     */
    @GET("api/pintuan/take_order")
    ApiObservable<HttpResult<submitOrderBean>> submitTakeOrder(@Query("take_list") String takeList, @Query("refund_list") String refundList);

    @FormUrlEncoded
    @PUT("api/modify_password")
    ApiObservable<HttpResult> resetPassword(@Field("mobile") String mobile, @Field("code") String code, @Field("password") String password, @Field("password_confirmation") String passwordConfirmation);

    @GET("api/pond/apply_status")
    ApiObservable<HttpResult<ApplyStatusBean>> getPondApplyStatus();

    /**
     * Identical parameters to updateUserMobile. Keep the field keys of the two methods in step if
     * either changes.
     */
    @FormUrlEncoded
    @POST("api/personal_information/user_mobile_v1")
    ApiObservable<HttpResult> updateUserMobileV1(@Field("mobile") String mobile, @Field("code") String code, @Field("id_card") String idCard, @Field("true_name") String trueName, @Field("mode") String mode);

    /**
     * Both ids are ints, so they are always sent, with 0 going out as "0" rather than being
     * omitted.
     */
    @GET("api/redbag/cards")
    ApiObservable<HttpResult<GroupBean>> getEnvelopeCards(@Query("first_id") int firstId, @Query("group_id") int groupId);

    @GET("api/auth/user_infos")
    ApiObservable<HttpResult<UserInfoBean>> getUserInfos();

    @FormUrlEncoded
    @POST("api/auth/user_update_switch")
    ApiObservable<HttpResult> updateUserSwitch(@Field("user_switch") int userSwitch);

    @FormUrlEncoded
    @POST("api/universal_popup/callback")
    ApiObservable<HttpResult> sendDialogCallback(@Field("popup_id") String popupId, @Field("btn_id") String btnId, @Field("callback_type") String callbackType);

    @GET("api/disciple_list")
    ApiObservable<HttpResult<FriendInfo>> getDiscipleList(@Query("page") int page);

    @GET("api/pintuan/address_list")
    ApiObservable<HttpResult<AddressesBean>> getGroupAddressList();

    @GET("api/pintuan/order_list")
    ApiObservable<HttpResult<MyJoinGroupListBean>> getGroupOrderList(@Query("page") int page, @Query("status") String status);

    @GET("api/search_hot_word/list")
    ApiObservable<HttpResult<HotWordBean>> getHotWords();

    @GET("api/master_relation/disciple_search")
    ApiObservable<HttpResult<SearchBean>> searchDisciple(@Query("user_id") String userId);

    /**
     * Same fields as updateUserMobileV1. Only the path differs, so the server tells the two apart
     * by path alone.
     */
    @FormUrlEncoded
    @POST("api/personal_information/user_mobile")
    ApiObservable<HttpResult> updateUserMobile(@Field("mobile") String mobile, @Field("code") String code, @Field("id_card") String idCard, @Field("true_name") String trueName, @Field("mode") String mode);

    @GET("api/self_unbanned/unbanned")
    ApiObservable<HttpResult> unbanAccount();

    /**
     * The query key is the literal "postion". The Java name position has no effect on what is
     * sent.
     */
    @GET("api/tag")
    ApiObservable<HttpResult<TagBean>> getTags(@Query("type") String type, @Query("postion") String position);

    @GET("api/master_relation/upgrade_skill")
    ApiObservable<HttpResult<ToAgentRightsBean>> getUpgradeSkill();

    @GET("api/customer/info")
    ApiObservable<HttpResult<WechatCodeBean>> getCustomerInfo();

    @FormUrlEncoded
    @POST("api/login/mobile")
    ApiObservable<HttpResult<LoginBean>> loginWithMobile(@Field("mobile") String mobile, @Field("sms_code") String sms_code);

    @FormUrlEncoded
    @POST("api/login/register")
    ApiObservable<HttpResult> register(@Field("mobile") String mobile, @Field("sms_code") String smsCode, @Field("invite_code") String inviteCode);

    @FormUrlEncoded
    @POST("api/finance_exchange")
    ApiObservable<HttpResult> exchangeFinance(@Field("money_id") String moneyId);

    @GET("api/pond/fission_detail")
    ApiObservable<HttpResult<UserDetails2Bean>> getFissionDetail(@Query("pond_id") String pondId);

    @GET("api/app_money_sign/receive")
    ApiObservable<HttpResult<SignBean>> receiveSignReward();

    @GET("api/task_info")
    ApiObservable<HttpResult<TaskInfoBean>> getTaskInfo();

    @GET("api/home/alert")
    ApiObservable<HttpResult<HomeAlertBean>> getHomeAlert();

    @FormUrlEncoded
    @POST("api/bind_wechat")
    ApiObservable<HttpResult<WechatInfo>> bindWechatByCode(@Field("code") String code);

    @GET("api/app_money/record")
    ApiObservable<HttpResult<CoinListBean>> getCoinRecords(@Query("page") int page);

    @GET("api/redbag/records")
    ApiObservable<HttpResult<EnvelopeHistory>> getEnvelopeRecords(@Query("card_id") int cardId);

    @GET("api/pintuan/receive_allowance")
    ApiObservable<HttpResult<OrderEnvelopeBean>> receiveGroupAllowance(@Query("id") String id);

    @GET("api/pond/apply")
    ApiObservable<HttpResult> applyPond();

    @GET("api/master_relation/earn_skill")
    ApiObservable<HttpResult<FissionTipInfo>> getEarnSkill();

    @GET("api/finance_exchange/money_list")
    ApiObservable<HttpResult<SoybeansExchangesBean>> getFinanceMoneyList();

    @GET("api/pintuan/status_list")
    ApiObservable<HttpResult<JoinGroupStatusBean>> getGroupStatusList();

    @GET("api/pintuan/price_list")
    ApiObservable<HttpResult<PriceListBean>> getGroupPriceList();

    @GET("api/home/global_ad")
    ApiObservable<HttpResult<GlobalAdBean>> getGlobalAd();

    @GET("api/pintuan/default_address")
    ApiObservable<HttpResult<DefaultAddress>> getDefaultAddress();

    @FormUrlEncoded
    @POST("api/login/bind_mobile")
    ApiObservable<HttpResult<MzLoginWithPasswordUserInfoBean>> bindMobileWithSms(@Field("mobile") String mobile, @Field("sms_code") String smsCode, @Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/personal_information/bind_mobile")
    ApiObservable<HttpResult> bindMobile(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("api/wx/send_sms")
    ApiObservable<HttpResult<SwitchBean>> sendWechatSms(@Field("mobile") String mobile);

    /**
     * Five query keys, of which only page is always present. Any of the String filters left null
     * is dropped from the URL.
     */
    @GET("api/article")
    ApiObservable<HttpResult<ArticleListBean>> getArticleList(@Query("tag_id") String tagId, @Query("page") int page, @Query("type") String type, @Query("slide") String slide, @Query("adcode") String adcode);

    @FormUrlEncoded
    @POST("api/withdrawal/send_sms")
    ApiObservable<HttpResult> sendWithdrawalSms(@Field("mobile") String mobile);

    @GET("api/auth/pond_qrcode")
    ApiObservable<HttpResult<QrcodeBean>> getPondQrcode();

    @GET("api/count_down/stat")
    ApiObservable<HttpResult<ReadingIncomeStatBean>> getCountDownStat();

    @FormUrlEncoded
    @POST("api/wx/sms_login")
    ApiObservable<HttpResult<MzLoginWithPasswordUserInfoBean>> loginWithWechatSms(@Field("mobile") String mobile, @Field("sms_code") String smsCode, @Field("e") String e, @Field("province") String province, @Field("city") String city);

    @GET("api/pond/fish_detail")
    ApiObservable<HttpResult<UserDetails2Bean>> getFishDetail(@Query("fish_id") String fishId);

    /**
     * The payload is declared as a list, so the response data must be a JSON array rather than an
     * object.
     */
    @GET("api/search")
    ApiObservable<HttpResult<ArrayList<SearchArticleBean>>> searchArticles(@Query("s") String keyword, @Query("page") int page);

    @FormUrlEncoded
    @POST("api/master_relation/upgrade")
    ApiObservable<HttpResult<Upgrade>> upgradeMasterLevel(@Field("level") int level);

    @GET("api/universal_popup/popup_list")
    ApiObservable<HttpResult<DialogBean>> getPopupList();

    @GET("api/count_down/daily_record")
    ApiObservable<HttpResult<DailyRecordBean>> getDailyRecords(@Query("page") int page, @Query("pagesize") int pageSize);


    @GET("api/picturelist/user_icon")
    ApiObservable<HttpResult<FloatBean>> getFloatInfo();



    @GET("api/redbag/groups/users")
    ApiObservable<HttpResult<GroupDetailBean>> getEnvelopeGroupUsers(@Query("group_id") int groupId);

    @GET("api/poster")
    ApiObservable<HttpResult<PosterBean>> getPoster();

    @GET("api/externalStat")
    ApiObservable<HttpResult> reportExternalStat(@Query("bag_name") String bagName);

    @GET("api/gain_record/all_detail")
    ApiObservable<HttpResult<CumulativeIncomeBean>> getAllIncomeDetail();

    /**
     * There is no "api/" prefix, so this resolves directly under the base URL, beside the "api"
     * segment rather than inside it.
     */
    @GET("login_switch")
    ApiObservable<HttpResult<SwitchBean>> getLoginSwitch();

    @GET("api/invite_record/common_stat")
    ApiObservable<HttpResult<InviteAwardBean>> getInviteStat();

    @GET("api/auth/user_switch")
    ApiObservable<HttpResult<ShieldInfoBean>> getUserSwitch();

    /**
     * The action=userName query is fixed in the path, and the name travels in the form body. Both
     * are needed for the same request.
     */
    @FormUrlEncoded
    @POST("api/personal_information?action=userName")
    ApiObservable<HttpResult> updateUserName(@Field("name") String name);

    @FormUrlEncoded
    @POST("api/article_upload")
    ApiObservable<HttpResult> uploadArticle(@Field("url") String url);

    /**
     * The "app/" prefix also sits beside "api/" under the base URL rather than inside it.
     */
    @FormUrlEncoded
    @POST("app/reset_passwd")
    ApiObservable<HttpResult> resetAppPassword(@Field("code") String code, @Field("password") String password);

    @GET("api/article/share_url")
    ApiObservable<HttpResult<ShareUrlBean>> getArticleShareUrl(@Query("article_id") String articleId, @Query("share_method") int shareMethod, @Query("type") int type, @Query("price_type") int priceType, @Query("device_id") String deviceId);

    @GET("api/invite_record")
    ApiObservable<HttpResult<InviteUserBean>> getInviteRecords(@Query("state") int state, @Query("page") int page);

    /**
     * Paging is sent as form fields in a POST here, while the other paged lists send page and
     * pagesize as GET query parameters.
     */
    @FormUrlEncoded
    @POST("api/master_relation_user/friend_list")
    ApiObservable<HttpResult<FriendListBean>> getFriendList(@Field("level") int level, @Field("page") int page, @Field("pagesize") int pageSize);

    @GET("api/pond/invite_url")
    ApiObservable<HttpResult<TeamShareUrlBean>> getPondInviteUrl();

    @GET("api/app_money_exchange/record")
    ApiObservable<HttpResult<ExchangeRecordListBean>> getAppExchangeRecords(@Query("state") String state, @Query("page") int page);

    @GET("api/pintuan/success_order_list")
    ApiObservable<HttpResult<PickUpOrBean>> getSuccessOrderList(@Query("price_type") String priceType, @Query("page") int page);

    /**
     * num is a String here, so a null quantity drops the key rather than sending a number.
     */
    @GET("api/pintuan/m_create_order")
    ApiObservable<HttpResult<SubmitSuccessBean>> createGroupOrder(@Query("good_id") String goodId, @Query("num") String num, @Query("address_id") String addressId, @Query("remark") String remark);

    @GET("api/pintuan/m_order_status_list")
    ApiObservable<HttpResult<JoinGroupStatusBean>> getGroupOrderStatusList();

    @GET("api/pond/tribute_sum")
    ApiObservable<HttpResult<CumulativeContributionBean>> getTributeSum();

    @FormUrlEncoded
    @POST("api/login/send_sms")
    ApiObservable<HttpResult> sendLoginSms(@Field("mobile") String mobile);

    @GET("api/pintuan/bill_type")
    ApiObservable<HttpResult<BillTypeBean>> getGroupBillTypes();

    @GET("api/auth/user_upload")
    ApiObservable<HttpResult<ArtivleUpdataBean>> getUserUploads(@Query("page") int page);

    @FormUrlEncoded
    @POST("api/read_task/share")
    ApiObservable<HttpResult<HomeShareInfoBean>> shareReadTask(@Field("share_method") int shareMethod);

    @GET("api/article/price_type")
    ApiObservable<HttpResult<PriceTypeBean>> getArticlePriceTypes();

    /**
     * Same "app/" placement as resetAppPassword. This request carries no parameters at all.
     */
    @GET("app/sms/reset_passwd")
    ApiObservable<HttpResult> sendAppResetSms();

    @GET("api/app_money/stat")
    ApiObservable<HttpResult<CoinStatusBean>> getCoinStat();

    /**
     * The newest version of the app and its apk url, read by the update task.
     */
    @GET("api/app_version")
    ApiObservable<HttpResult<AppVersionBean>> getAppVersion();

    @GET("api/pintuan/m_order_list")
    ApiObservable<HttpResult<MyJoinGroupListBean>> getMyGroupOrderList(@Query("page") int page, @Query("status") String status);


}
