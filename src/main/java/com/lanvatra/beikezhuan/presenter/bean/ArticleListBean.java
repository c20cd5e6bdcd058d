/*
 * Both the outer class and its nested ListBean declare no fields.
 */
package com.lanvatra.beikezhuan.presenter.bean;

public class ArticleListBean {
    public static class ListBean {
    }
}
