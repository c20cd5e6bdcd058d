/*
 * Wraps the list of saved addresses; each entry reuses DefaultAddress's fields and adds an
 * is_default int.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressesBean {
    public List<ListBean> list;

    public static class ListBean extends DefaultAddress {
        /**
         * 1 for the default address.
         */
        @SerializedName("is_default")
        public int isDefault;
    }
}
