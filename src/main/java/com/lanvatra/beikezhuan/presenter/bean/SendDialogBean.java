/*
 * Three string fields bound to popup_id, btn_id and callback_type. The annotations set these key
 * names both when Gson reads the object and when it writes it.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A popup button press, posted as a sticky event and reported back to the server.
 */
public class SendDialogBean {
    @SerializedName("popup_id")
    public String popupId;
    @SerializedName("btn_id")
    public String btnId;
    @SerializedName("callback_type")
    public String callbackType;
}
