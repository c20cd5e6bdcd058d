/*
 * Holds a home alert's int alert and type values, its three texts and the has_master flag.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

public class HomeAlertBean {
    public int alert;
    public int type;
    public String title;
    public String message;
    public String button;
    @SerializedName("has_master")
    public boolean mHasMaster;
}
