/*
 * Holds the order number, goods name and price, all as strings; price is matched by name.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

public class OrderDetailBean {
    @SerializedName("order_sn")
    public String orderSn;
    @SerializedName("goods_name")
    public String goodsName;
    public String price;
}
