/*
 * Keeps total and today's money as strings, read from total_money and today_money.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

public class CoinStatusBean {
    @SerializedName("total_money")
    public String mTotalMoney;
    @SerializedName("today_money")
    public String mTodayMoney;
}
