/*
 * Shows the no-teacher notice from dialog_no_teacher as a titleless dialog. ButterKnife binds the
 * close view to dismiss it, and the bindings are released with the view.
 */
package com.lanvatra.beikezhuan.ui.fragment.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvatra.kuaifenxiang.R;

/**
 * Tells a user who has no teacher yet about binding one. The close button dismisses it.
 */
public class NewNoTeacherDialogFragment extends DialogFragment {
    private Unbinder unbinder;

    public static NewNoTeacherDialogFragment newInstance() {
        return new NewNoTeacherDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; theme 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_no_teacher, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.tv_close)
    void onClose() {
        // Allowing state loss keeps a tap that lands after the host saved its state from throwing.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
