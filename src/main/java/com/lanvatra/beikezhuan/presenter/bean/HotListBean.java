/*
 * Parses a nested list: list is an object whose data array holds entries with nickname and income
 * strings. The two getters return the raw fields, so either is null when its key is absent.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotListBean {
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        public List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            @SerializedName("nickname")
            public String mNickname;
            @SerializedName("income")
            public String mIncome;
        }
    }
}
