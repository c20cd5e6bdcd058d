/*
 * Same two fields as SearchBean: the user_id and nickname strings, under camel-case field names.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

public class SearchDiscipleBean {
    @SerializedName("user_id")
    public String mUser_id;
    @SerializedName("nickname")
    public String mNickname;
}
