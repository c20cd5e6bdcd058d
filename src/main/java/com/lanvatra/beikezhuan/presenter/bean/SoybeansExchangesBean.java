/*
 * Holds the exchange entries under the list key; each has an id, a title and a coin value, all
 * three kept as strings.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SoybeansExchangesBean {
    @SerializedName("list")
    public List<ListBean> mList;

    public static class ListBean {
        @SerializedName("id")
        public String mId;
        @SerializedName("title")
        public String mTitle;
        @SerializedName("coin")
        public String mCoin;
    }
}
