/*
 * Holds the records under the data key, each keeping title, money and created_at as strings.
 * Unlike CoinListBean, the array sits under data, not list.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IncomAndExpenditureBean {
    @SerializedName("data")
    public List<DataBean> mData;

    public static class DataBean {
        @SerializedName("title")
        public String mTitle;
        @SerializedName("money")
        public String mMoney;
        @SerializedName("created_at")
        public String mCreatedAt;
    }
}
