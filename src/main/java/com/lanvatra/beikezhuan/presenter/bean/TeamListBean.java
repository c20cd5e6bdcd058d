/*
 * Parses a team page. Here list is an object holding this page's members under data and three
 * counts, total, totals and new_total, all as strings. Each member keeps user_id and nickname.
 * Because the counts are strings, they must be parsed before any numeric use.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamListBean {
    @SerializedName("list")
    public ListBean mList;

    public static class ListBean {
        @SerializedName("data")
        public List<DataBean> mData;
        @SerializedName("total")
        public String mTotal;
        @SerializedName("totals")
        public String mTotals;
        @SerializedName("new_total")
        public String mNew_total;

        public static class DataBean {
            @SerializedName("user_id")
            public String mUser_id;
            @SerializedName("nickname")
            public String mNickname;
        }
    }
}
