/*
 * User record with id, user_id, unionid, nickname, headimgurl, an int need_bind and the nested
 * extra_data object. extra_data carries the user level as an int, a team menu flag and
 * first_share_group_amount as a string. It shares that extra_data shape with
 * MzLoginWithPasswordUserInfoBean but has no token.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

public class UserWXInfoBean {
    @SerializedName("id")
    public String mId;
    @SerializedName("user_id")
    public String mUserId;
    @SerializedName("unionid")
    public String mUnionid;
    @SerializedName("nickname")
    public String mNickname;
    @SerializedName("headimgurl")
    public String mHeadimgurl;
    @SerializedName("need_bind")
    public int needBind;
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
