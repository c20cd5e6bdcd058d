/*
 * Holds a title and a content string, read from keys of the same names.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

public class DialogBean {
    @SerializedName("title")
    public String mTitle;
    @SerializedName("content")
    public String mContent;
}
