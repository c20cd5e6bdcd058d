/*
 * Holds one int flag, read from the user_switch key into mUserSwitch.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

public class ShieldInfoBean {
    /**
     * 1 while the shield is on, 0 once it is cancelled.
     */
    @SerializedName("user_switch")
    public int mUserSwitch;
}
