package com.lanvatra.beikezhuan.ui.fragment.read;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvatra.kuaifenxiang.R;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The reading tab (index 1 in MainActivity).
 */
public class ReadFragment extends SupportFragment {

    public static ReadFragment newInstance() {
        return new ReadFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_read, container, false);
    }
}
