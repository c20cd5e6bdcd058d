/*
 * The outer class and its nested UserListsBean both declare no fields.
 */
package com.lanvatra.beikezhuan.presenter.bean;

public class FriendListBean {
    public static class UserListsBean {
    }
}
