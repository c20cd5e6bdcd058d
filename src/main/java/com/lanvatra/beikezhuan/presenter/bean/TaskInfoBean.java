/*
 * Holds the task entries under the list key, each with a title and a reward string.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskInfoBean {
    @SerializedName("list")
    public List<ListBean> mList;

    public static class ListBean {
        @SerializedName("title")
        public String mTitle;
        @SerializedName("reward")
        public String mReward;
    }
}
