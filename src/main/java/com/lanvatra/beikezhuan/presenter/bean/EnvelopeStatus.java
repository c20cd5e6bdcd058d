/*
 * Holds one string: the status_text key, read into statusText.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

public class EnvelopeStatus {
    @SerializedName("status_text")
    public String statusText;
}
