/*
 * Declares no fields, so an object of it carries nothing.
 */
package com.lanvatra.beikezhuan.presenter.bean;

public class JoinGroupStatusBean {
}
