/*
 * Shows a server notice as a titleless dialog. newInstance stores the title, message and button
 * text in the arguments. onCreateView binds the layout and copies them into the three text views,
 * and tapping the button dismisses the dialog.
 */
package com.lanvatra.beikezhuan.ui.fragment.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvatra.kuaifenxiang.R;

/**
 * A notice from the server with one button that closes it. The tag names the kind of alert that
 * opened it (MainActivity uses 2 and 3); both show alike.
 */
public class MineTipsDialogFragment extends DialogFragment {
    @BindView(R.id.tv_tips_title)
    TextView tvTipsTitle;
    @BindView(R.id.tv_tips_message)
    TextView tvTipsMessage;
    @BindView(R.id.tv_tips_button)
    TextView tvTipsButton;
    private Unbinder unbinder;

    /**
     * The texts travel in the arguments, so a dialog rebuilt by the fragment manager shows the
     * same ones. onCreateView reads them without a null check, so instances must come from here.
     */
    public static MineTipsDialogFragment newInstance(String title, String message, String button, int tag) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("button", button);
        MineTipsDialogFragment fragment = new MineTipsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the dialog window's title bar, and theme 0 keeps the default
        // dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_mine_tips, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle args = getArguments();
        tvTipsTitle.setText(args.getString("title"));
        tvTipsMessage.setText(args.getString("message"));
        tvTipsButton.setText(args.getString("button"));
        return view;
    }

    @OnClick(R.id.tv_tips_button)
    void onButtonClick() {
        // Unlike dismiss, dismissAllowingStateLoss does not throw when the host has already saved
        // its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings are released after super, once the view is gone.
        unbinder.unbind();
    }
}
