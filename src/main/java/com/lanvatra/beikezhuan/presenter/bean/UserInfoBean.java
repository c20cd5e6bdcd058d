/*
 * Holds id, name, mobile and balance as strings matched by field name. Each getter returns its
 * field unchanged, so the balance arrives as text.
 */
package com.lanvatra.beikezhuan.presenter.bean;

public class UserInfoBean {
    public String id;
    public String name;
    public String mobile;
    public String balance;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBalance() {
        return balance;
    }
}
