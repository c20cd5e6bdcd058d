/*
 * A single title string is all this reply keeps.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

public class ShieldDownloadBean {
    @SerializedName("title")
    public String mTitle;
}
