/*
 * The annotation makes Gson read the reply's is_force key into mIsForce; version and url are
 * matched by their own names.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The newest app version the server offers and where its apk is downloaded from.
 */
public class AppVersionBean {
    public String version;
    public String url;
    /**
     * 1 when the update cannot be skipped.
     */
    @SerializedName("is_force")
    public int mIsForce;
}
