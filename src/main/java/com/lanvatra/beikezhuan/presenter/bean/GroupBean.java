/*
 * Holds a list of items, each with an int id, a title and a money string.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import java.util.List;

public class GroupBean {
    public List<ItemsBean> items;

    public static class ItemsBean {
        public int id;
        public String title;
        public String money;
    }
}
