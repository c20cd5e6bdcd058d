/*
 * Parses list as an object whose data array holds members with user_id and nickname strings.
 * Unlike TeamListBean, it carries no counts.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamMemberInfo {
    @SerializedName("list")
    public ListBean mList;

    public static class ListBean {
        @SerializedName("data")
        public List<DataBean> mData;

        public static class DataBean {
            @SerializedName("user_id")
            public String mUser_id;
            @SerializedName("nickname")
            public String mNickname;
        }
    }
}
