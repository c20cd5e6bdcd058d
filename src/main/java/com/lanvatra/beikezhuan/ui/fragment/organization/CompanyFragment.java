package com.lanvatra.beikezhuan.ui.fragment.organization;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvatra.kuaifenxiang.R;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The team tab (index 3 in MainActivity).
 */
public class CompanyFragment extends SupportFragment {

    public static CompanyFragment newInstance() {
        return new CompanyFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_company, container, false);
    }
}
