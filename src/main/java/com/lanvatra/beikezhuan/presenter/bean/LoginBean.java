/*
 * Holds the login reply's int bind value and the uid string.
 */
package com.lanvatra.beikezhuan.presenter.bean;

public class LoginBean {
    public int bind;
    public String uid;
}
