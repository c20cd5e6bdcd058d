/*
 * Parses a paged order list: list is an object holding the total over all pages and the current
 * page's data. Each entry reads goods_name and status_text into camel-case fields; price keeps its
 * own name.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyJoinGroupListBean {
    public ListBean list;

    public static class ListBean {
        /**
         * Number of joined group orders over all pages.
         */
        public int total;
        public List<DataBean> data;

        public static class DataBean {
            @SerializedName("goods_name")
            public String goodsName;
            public String price;
            @SerializedName("status_text")
            public String statusText;
        }
    }
}
