/*
 * Event carrying a title and an amount, both set through the constructor.
 */
package com.lanvatra.beikezhuan.presenter.bean;

public class RedPaperEvent {
    public String title;
    public String amount;

    public RedPaperEvent(String title, String amount) {
        this.title = title;
        this.amount = amount;
    }
}
