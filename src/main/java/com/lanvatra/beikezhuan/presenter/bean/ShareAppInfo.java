/*
 * Holds two lists, circle and group, of the same nested GroupBean type, which has a bag name, an
 * app id and an int jump value. This nested GroupBean is a separate class from the top-level
 * GroupBean.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareAppInfo {
    @SerializedName("circle")
    public List<GroupBean> mCircle;
    @SerializedName("group")
    public List<GroupBean> mGroup;

    public static class GroupBean {
        @SerializedName("bag_name")
        public String mBagName;
        @SerializedName("app_id")
        public String mAppId;
        @SerializedName("jump")
        public int mJump;
    }
}
