/*
 * Holds a single string, read from the qrcode key.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

public class QrcodeBean {
    @SerializedName("qrcode")
    public String mQrcode;
}
