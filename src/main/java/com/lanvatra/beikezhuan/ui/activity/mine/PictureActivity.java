/*
 * Lists the pictures as text rows of title and image address, with load more hidden because the
 * list has only one page. Each refresh asks the presenter again, and its answer replaces all rows.
 * onDestroy cancels any running request before it detaches the view.
 */
package com.lanvatra.beikezhuan.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import com.lanvatra.beikezhuan.presenter.bean.PictureBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.PicturePresenter;
import unnamed.PictureView;

/**
 * 图片列表：the title and address of each picture. A refresh while a request runs is ignored by
 * the presenter.
 */
public class PictureActivity extends EarningsActivity implements PictureView {
    private PicturePresenter presenter;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("图片列表");
        // Only refresh is offered on this screen.
        btnMore.setVisibility(View.GONE);
        presenter = PicturePresenter.create();
        presenter.attachView(this);
        onRefresh();
    }

    @Override
    void onRefresh() {
        presenter.requestPicture();
    }

    @Override
    public void showPicture(PictureBean picture) {
        List<String> rows = new ArrayList<>();
        // A null bean or a null list gives no rows, and the empty text is shown.
        if (picture != null && picture.mList != null) {
            for (PictureBean.ListBean item : picture.mList) {
                rows.add(item.mTitle + "  " + item.mImg);
            }
        }
        // append is false, so each answer replaces the whole list.
        showRows(rows, false);
        if (rows.isEmpty()) {
            showState("暂无图片");
        }
    }

    @Override
    public void showError() {
        showState("图片加载失败");
    }

    @Override
    protected void onDestroy() {
        // The request is cancelled before the view is detached.
        presenter.cancelRequest();
        presenter.detachView();
        super.onDestroy();
    }
}
