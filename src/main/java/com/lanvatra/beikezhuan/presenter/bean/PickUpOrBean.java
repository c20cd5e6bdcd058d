package com.lanvatra.beikezhuan.presenter.bean;

import java.util.List;

public class PickUpOrBean {
    public ListBean list;

    public static class ListBean {
        public List<DataBean> data;

        public static class DataBean {
        }
    }
}
