/*
 * Holds a group name and its users, each user reduced to a nickname.
 */
package com.lanvatra.beikezhuan.presenter.bean;

import java.util.List;

public class GroupDetailBean {
    public String name;
    public List<UsersBean> users;

    public static class UsersBean {
        public String nickname;
    }
}
