/* Stand-in for the fragment-navigation library's SupportFragment: a plain support Fragment that answers the visibility query. */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;

/**
 * Base fragment for the pages that SupportActivity loads into its container.
 */
public class SupportFragment extends Fragment implements ISupportFragment {

    /**
     * Visible means added, not hidden, resumed and with the user visible hint set. A hidden or
     * invisible parent fragment makes its children invisible too.
     */
    @Override
    public boolean isSupportVisible() {
        if (!isAdded() || isHidden() || !isResumed() || !getUserVisibleHint()) return false;

        Fragment parent = getParentFragment();
        while (parent != null) {
            if (parent.isHidden() || !parent.getUserVisibleHint()) return false;
            parent = parent.getParentFragment();
        }
        return true;
    }
}
