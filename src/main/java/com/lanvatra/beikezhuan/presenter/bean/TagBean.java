package com.lanvatra.beikezhuan.presenter.bean;

import java.util.List;

public class TagBean {
    public int upload;
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
    }
}
