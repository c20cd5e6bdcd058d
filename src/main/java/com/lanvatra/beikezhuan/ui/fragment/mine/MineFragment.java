/*
 * Shows the user centre through a UserCenterPresenter attached in onViewCreated. The first show
 * asks for the user data and a picture, while the apply status and qrcode are fetched only from
 * their buttons. Answers arrive in the UserCenterView callbacks, which fill text lines or load the
 * qrcode image with Glide. A failure turns the state line into a retry control that reruns the
 * first-show requests.
 */
package com.lanvatra.beikezhuan.ui.fragment.mine;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanvatra.beikezhuan.presenter.bean.ApplyStatusBean;
import com.lanvatra.beikezhuan.presenter.bean.MenuShowBean;
import com.lanvatra.beikezhuan.presenter.bean.PictureBean;
import com.lanvatra.beikezhuan.presenter.bean.UserInfoBean;
import com.lanvatra.beikezhuan.ui.fragment.base.BaseTabFragment;
import com.lanvatra.kuaifenxiang.R;

import unnamed.UserCenterPresenter;
import unnamed.UserCenterView;

/**
 * The mine tab, the last one in MainActivity: the user's info, the menu entries the server allows
 * and a picture, loaded when first shown; the apply status and the qrcode load from their
 * buttons.
 */
public class MineFragment extends BaseTabFragment implements UserCenterView {
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_picture)
    TextView tvPicture;
    @BindView(R.id.tv_menu_perfect)
    TextView tvMenuPerfect;
    @BindView(R.id.tv_menu_record)
    TextView tvMenuRecord;
    @BindView(R.id.tv_apply_status)
    TextView tvApplyStatus;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;

    private UserCenterPresenter presenter;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = UserCenterPresenter.create();
        presenter.attachView(this);
    }

    @Override
    protected void onLazyInit() {
        presenter.refresh();
        presenter.loadPicture();
    }

    /**
     * After a failure the state line loads everything again.
     */
    @OnClick(R.id.tv_state)
    void onRetry() {
        // The failure line is hidden first, so a second failure shows it afresh. onLazyInit is
        // called directly because the base class's once-only flag is already set.
        showState(null);
        onLazyInit();
    }

    @OnClick(R.id.btn_apply_status)
    void onApplyStatus() {
        presenter.loadApplyStatus();
    }

    @OnClick(R.id.btn_qrcode)
    void onQrcode() {
        presenter.loadQrcode();
    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        if (userInfo != null) {
            // A null user keeps whatever was shown before. The text has three lines: name, mobile
            // and balance.
            showText(tvUserInfo, userInfo.getName() + "\n手机号：" + userInfo.getMobile() + "\n余额：" + userInfo.getBalance());
        }
    }

    @Override
    public void showMenu(MenuShowBean menu) {
        if (menu == null) {
            return;
        }
        // Each entry is shown only while its flag is true, so a later answer can hide an entry
        // shown earlier.
        tvMenuPerfect.setVisibility(menu.isInvite_perfect_menu() ? View.VISIBLE : View.GONE);
        tvMenuRecord.setVisibility(menu.isInvite_record_menu() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPicture(PictureBean picture) {
        if (picture != null && picture.mList != null && !picture.mList.isEmpty()) {
            // Only the first picture's title is used. An empty answer leaves the line as it was.
            showText(tvPicture, picture.mList.get(0).mTitle);
        }
    }

    @Override
    public void showApplyStatus(ApplyStatusBean applyStatus) {
        showText(tvApplyStatus, applyStatus == null ? null : applyStatus.mMessage);
    }

    @Override
    public void showQrcode(String qrcode) {
        // The image is loaded as a Bitmap into a CustomTarget, so it is set by hand and the view
        // is made visible only once the image is ready.
        Glide.with(getContext()).asBitmap().load(qrcode).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The image can arrive after the view is destroyed, when ButterKnife's unbind has
                // set the bound fields to null. This check skips the update then.
                if (ivQrcode != null) {
                    ivQrcode.setImageBitmap(resource);
                    ivQrcode.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void showLoadFailed() {
        // The state line has a click binding to onRetry, so this text doubles as the retry
        // control.
        showState("加载失败，点击重试");
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before super unbinds the views it would update.
        presenter.detachView();
        super.onDestroyView();
    }
}
