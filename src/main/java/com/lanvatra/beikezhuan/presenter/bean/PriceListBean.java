/*
 * Holds a list of title and price pairs, both strings, matched by name.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import java.util.List;

public class PriceListBean {
    public List<ListBean> list;

    public static class ListBean {
        public String title;
        public String price;
    }
}
