/*
 * Holds only the message text, read from the message key.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

public class ApplyStatusBean {
    @SerializedName("message")
    public String mMessage;
}
