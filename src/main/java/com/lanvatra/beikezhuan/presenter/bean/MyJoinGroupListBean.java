package com.lanvatra.beikezhuan.presenter.bean;

import java.util.List;

public class MyJoinGroupListBean {
    public ListBean list;

    public static class ListBean {
        public List<DataBean> data;

        public static class DataBean {
        }
    }
}
