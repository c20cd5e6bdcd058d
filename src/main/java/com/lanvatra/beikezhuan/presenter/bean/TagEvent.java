/*
 * Event holding a single int tag id, with no methods.
 */
package com.lanvatra.beikezhuan.presenter.bean;

public class TagEvent {
    public int tagId;
}
