/*
 * User record from a password login: id, user_id, nickname, headimgurl, a token and a nested
 * extra_data object. The nested object carries the user level as an int, a team menu flag and
 * first_share_group_amount as a string. It has the same fields and extra_data shape as
 * UserWXInfoBean, minus unionid and need_bind, and adds the token.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

public class MzLoginWithPasswordUserInfoBean {
    @SerializedName("id")
    public String mId;
    @SerializedName("user_id")
    public String mUser_id;
    @SerializedName("nickname")
    public String mNickname;
    @SerializedName("headimgurl")
    public String mHeadimgurl;
    @SerializedName("token")
    public String mToken;
    @SerializedName("extra_data")
    public ExtraDataBean mExtraData;

    public static class ExtraDataBean {
        @SerializedName("user_level")
        public int mUserLevel;
        @SerializedName("team_menu")
        public boolean mTeamMenu;
        @SerializedName("first_share_group_amount")
        public String mFirstShareGroupAmount;
    }
}
