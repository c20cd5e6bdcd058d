/*
 * Plain event object with one public string field and no methods.
 */
package com.lanvatra.beikezhuan.presenter.bean;

/**
 * Selects a bottom tab by its key, such as "bottomnavigationcurrentposition_home".
 */
public class BottomNavigationEvent {
    public String BottomNavigationCurrentPosition;
}
