/*
 * Holds only a title string, read from the title key.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

public class SearchArticleBean {
    @SerializedName("title")
    public String mTitle;
}
