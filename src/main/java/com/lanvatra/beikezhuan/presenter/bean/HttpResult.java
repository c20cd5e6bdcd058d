/*
 * Generic over T, so the same envelope carries any reply's data. SUCCESS holds 200 as the code to
 * compare a reply's code against.
 */
package com.lanvatra.beikezhuan.presenter.bean;

/**
 * The envelope of every server reply: a code, a message for the user and the data.
 */
public class HttpResult<T> {
    public static final int SUCCESS = 200;

    public int code;
    public String message;
    public T data;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
