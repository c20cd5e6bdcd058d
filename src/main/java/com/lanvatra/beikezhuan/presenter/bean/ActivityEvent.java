/*
 * Plain holder with two public string fields and no methods.
 */
package com.lanvatra.beikezhuan.presenter.bean;

/**
 * Sticky event asking MainActivity to open the help route page with these two query values.
 */
public class ActivityEvent {
    public String pddHelp;
    public String e;
}
