/*
 * Two boolean flags matched by their field names, each with an is-getter that returns the raw
 * value.
 */
package com.lanvatra.beikezhuan.presenter.bean;

public class MenuShowBean {
    public boolean invite_perfect_menu;
    public boolean invite_record_menu;

    public boolean isInvite_perfect_menu() {
        return invite_perfect_menu;
    }

    public boolean isInvite_record_menu() {
        return invite_record_menu;
    }
}
