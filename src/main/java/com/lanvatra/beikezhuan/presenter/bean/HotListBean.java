package com.lanvatra.beikezhuan.presenter.bean;

import java.util.List;

public class HotListBean {
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        public List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
        }
    }
}
