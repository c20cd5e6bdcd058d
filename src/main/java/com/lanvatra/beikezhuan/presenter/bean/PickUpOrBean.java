/*
 * Parses list as an object whose data array holds entries with an int id, a goods name read from
 * goods_name, and a price string.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PickUpOrBean {
    public ListBean list;

    public static class ListBean {
        public List<DataBean> data;

        public static class DataBean {
            public int id;
            @SerializedName("goods_name")
            public String goodsName;
            public String price;
        }
    }
}
