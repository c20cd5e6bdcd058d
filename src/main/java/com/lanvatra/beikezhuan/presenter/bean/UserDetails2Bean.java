/*
 * Has no fields or methods, so an instance holds no data.
 */
package com.lanvatra.beikezhuan.presenter.bean;

public class UserDetails2Bean {
}
