/*
 * Holds the list key as a plain list of strings.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotWordBean {
    @SerializedName("list")
    public List<String> mList;
}
