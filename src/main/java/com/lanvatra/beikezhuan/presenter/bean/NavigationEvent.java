/*
 * Plain event with two int fields, pos and tagId, and no methods.
 */
package com.lanvatra.beikezhuan.presenter.bean;

/**
 * Selects the bottom tab at pos; on the home tab a tagId other than -1 is passed on as a TagEvent.
 */
public class NavigationEvent {
    public int pos;
    public int tagId;
}
