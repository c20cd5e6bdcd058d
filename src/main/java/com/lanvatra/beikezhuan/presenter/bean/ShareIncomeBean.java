/*
 * Keeps today's and total income as strings, read from today_income and total_income.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

public class ShareIncomeBean {
    @SerializedName("today_income")
    public String mTodayIncome;
    @SerializedName("total_income")
    public String mTotalIncome;
}
