/*
 * Holds the withdrawal records under the list key; each keeps money, the state text and
 * create_time as strings. Its time key is create_time, unlike the created_at used in the other
 * record beans.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawRecordListBean {
    @SerializedName("list")
    public List<ListBean> mList;

    public static class ListBean {
        @SerializedName("money")
        public String mMoney;
        /**
         * The record's state as the server words it, such as "审核中".
         */
        @SerializedName("state_text")
        public String mStateText;
        @SerializedName("create_time")
        public String mCreateTime;
    }
}
