/*
 * Wraps a data object whose only field is a url string.
 */
package com.lanvatra.beikezhuan.presenter.bean;

public class FloatBean {
    public DataBean data;

    public static class DataBean {
        public String url;
    }
}
