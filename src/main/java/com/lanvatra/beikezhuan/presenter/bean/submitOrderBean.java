/*
 * Holds only total_amount as a string, read into totalAmount.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

public class submitOrderBean {
    @SerializedName("total_amount")
    public String totalAmount;
}
