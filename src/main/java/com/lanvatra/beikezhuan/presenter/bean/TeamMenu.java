/*
 * Holds user_level, proxy_ip and default_price_type as ints, plus a red_dot object of five int
 * fields, item0 to item4. Any missing key leaves its int at 0.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

public class TeamMenu {
    @SerializedName("user_level")
    public int mUserLevel;
    @SerializedName("proxy_ip")
    public int mProxyIp;
    @SerializedName("default_price_type")
    public int mDefaultPriceType;
    @SerializedName("red_dot")
    public RedDotBean redDot;

    public static class RedDotBean {
        public int item0;
        public int item1;
        public int item2;
        public int item3;
        public int item4;
    }
}
