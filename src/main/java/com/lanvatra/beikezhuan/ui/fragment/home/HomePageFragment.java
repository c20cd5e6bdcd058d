package com.lanvatra.beikezhuan.ui.fragment.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvatra.beikezhuan.ui.activity.MainActivity;
import com.lanvatra.kuaifenxiang.R;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The home tab (index 0 in MainActivity).
 */
public class HomePageFragment extends SupportFragment {
    @BindView(R.id.sv_home)
    ScrollView svHome;
    private Unbinder unbinder;

    /**
     * MainActivity shows the no-teacher dialog only while this is true.
     */
    public boolean allowNoTeacherDialog = true;

    public static HomePageFragment newInstance() {
        return new HomePageFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The home alerts are asked for once, when the home page is first built.
        if (savedInstanceState == null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).loadHomeAlert();
        }
    }

    /**
     * Called when the home tab is tapped, also when it is already shown: goes back to the top of
     * the page.
     */
    public void refresh() {
        if (svHome != null) {
            svHome.smoothScrollTo(0, 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
