/*
 * Holds an int is_open value and the tb_code string.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

public class TbBushBean {
    @SerializedName("is_open")
    public int mIsOpen;
    @SerializedName("tb_code")
    public String mTbCode;
}
