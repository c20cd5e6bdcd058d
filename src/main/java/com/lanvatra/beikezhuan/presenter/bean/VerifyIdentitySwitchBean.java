/*
 * Holds one int, read from the is_identity key.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

public class VerifyIdentitySwitchBean {
    @SerializedName("is_identity")
    public int mIsIdentity;
}
