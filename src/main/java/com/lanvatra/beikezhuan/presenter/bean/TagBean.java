/*
 * Holds an int upload value and a list of tags, each with an int id and a name. getList returns
 * the raw list, which is null when the key is absent.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TagBean {
    public int upload;
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        @SerializedName("id")
        public int mId;
        @SerializedName("name")
        public String mName;
    }
}
