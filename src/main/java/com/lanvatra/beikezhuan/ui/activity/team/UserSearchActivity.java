/*
 * Looks up one user by user code and shows the match as a single row. The EXTRA_DISCIPLE flag,
 * read once in init, picks the title and decides whether a search goes to searchDisciple or
 * searchUser. Both kinds of answer replace the rows, and a failure clears them and shows a retry
 * text.
 */
package com.lanvatra.beikezhuan.ui.activity.team;

import android.view.View;

import com.lanvatra.beikezhuan.presenter.bean.SearchBean;
import com.lanvatra.beikezhuan.presenter.bean.SearchDiscipleBean;

import java.util.Collections;

import unnamed.SearchPresenter;
import unnamed.SearchView2;

/**
 * Finds one user by user code: among the user's disciples, or with EXTRA_DISCIPLE among the pond
 * users who may become one.
 */
public class UserSearchActivity extends BaseListActivity implements SearchView2 {
    /**
     * Boolean extra; when it is absent the value is false, which gives the plain user search.
     */
    public static final String EXTRA_DISCIPLE = "disciple";

    private SearchPresenter presenter;
    private boolean disciple;

    @Override
    protected void init() {
        disciple = getIntent().getBooleanExtra(EXTRA_DISCIPLE, false);
        tvTitle.setText(disciple ? "搜索徒弟" : "搜索用户");
        // Paging is hidden because a search gives at most one row.
        llPaging.setVisibility(View.GONE);
        showSearch("请输入用户码");
        presenter = SearchPresenter.newInstance();
        // Nothing is requested until the user searches.
        presenter.attachView(this);
    }

    @Override
    protected void search(String text) {
        if (disciple) {
            presenter.searchDisciple(text);
        } else {
            presenter.searchUser(text);
        }
    }

    @Override
    public void showDisciples(SearchDiscipleBean bean) {
        // The single match replaces all earlier rows and ends the bar.
        showRows(Collections.singletonList(person(bean.mNickname, bean.mUser_id)), true);
    }

    @Override
    public void showSearchResult(SearchBean bean) {
        showRows(Collections.singletonList(person(bean.mNickname, bean.mUser_id)), true);
    }

    @Override
    public void onSearchFailed() {
        // The rows are cleared first because showRows hides the state line, which showState then
        // shows again.
        showRows(Collections.<String>emptyList(), true);
        showState("搜索失败，请重新尝试");
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
