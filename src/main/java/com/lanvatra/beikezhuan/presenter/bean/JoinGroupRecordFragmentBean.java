/*
 * Parses list as an object whose data array holds records of title, money and creation time.
 * created_at is read into createdAt; the other two keys match their field names.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JoinGroupRecordFragmentBean {
    public ListBean list;

    public static class ListBean {
        public List<DataBean> data;

        public static class DataBean {
            public String title;
            public String money;
            @SerializedName("created_at")
            public String createdAt;
        }
    }
}
