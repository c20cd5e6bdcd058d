/* Stand-in for the fragment-navigation library's FragmentationMagician: reads the fragment list of a support FragmentManager. */
package android.support.v4.app;

import java.util.List;

/**
 * Access to the fragments a FragmentManager currently holds.
 */
public class FragmentationMagician {

    /**
     * Returns the manager's added fragments, or null for a null manager.
     */
    public static List<Fragment> getActiveFragments(FragmentManager fm) {
        if (fm == null) return null;
        return fm.getFragments();
    }
}
