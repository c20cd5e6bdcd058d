/*
 * Holds the title and content strings, read from keys of the same names.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

public class NewsDetailBean {
    @SerializedName("title")
    public String mTitle;
    /**
     * The article body as HTML.
     */
    @SerializedName("content")
    public String mContent;
}
