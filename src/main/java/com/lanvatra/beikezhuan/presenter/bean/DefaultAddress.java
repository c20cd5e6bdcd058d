/*
 * Plain holder of seven string fields; AddressesBean.ListBean extends it and adds the is_default
 * flag.
 */
package com.lanvatra.beikezhuan.presenter.bean;

/**
 * A delivery address; the address list's entries have the same fields.
 */
public class DefaultAddress {
    public String id;
    public String name;
    public String mobile;
    public String province;
    public String city;
    public String area;
    public String detail;
}
