/* Stand-in for the fragment-navigation library's SupportActivity: loads tab fragments into one container, switches between them and looks them up by class. */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

/**
 * Activity that hosts several root fragments in one container and shows one at a time.
 * Fragments are tagged with their class name, so there is one instance per class.
 */
public class SupportActivity extends AppCompatActivity {

    /**
     * Adds all fragments to the container in one transaction, tagged with their class name, and
     * hides all but the one at showPosition. Null entries are skipped. The transaction is executed
     * before returning, so findFragment sees the fragments right away.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... fragments) {
        if (fragments == null || fragments.length == 0) return;

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = (Fragment) fragments[i];
            if (fragment == null) continue;

            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
        executePendingSafely(fm);
    }

    /**
     * Shows the given fragment and hides every other fragment in the same container. Fragments
     * added without a container (dialogs) are left alone. Nothing happens for null or for a
     * fragment that is not added.
     */
    public void showHideFragment(ISupportFragment show) {
        Fragment target = (Fragment) show;
        if (target == null || !target.isAdded()) return;

        FragmentManager fm = getSupportFragmentManager();
        int containerId = target.getId();
        FragmentTransaction ft = fm.beginTransaction();
        // The container id is taken from the shown fragment, so this also works after a restore,
        // when loadMultipleRootFragment was not called.
        for (Fragment fragment : fm.getFragments()) {
            if (fragment == null || fragment == target) continue;
            if (containerId != 0 && fragment.getId() == containerId && !fragment.isHidden()) {
                ft.hide(fragment);
            }
        }
        ft.show(target);
        ft.commitAllowingStateLoss();
        executePendingSafely(fm);
    }

    /**
     * Finds an added fragment by its class: first by the class-name tag, then by scanning the
     * fragment manager for an instance of exactly that class. Returns null when there is none.
     */
    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> cls) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment byTag = fm.findFragmentByTag(cls.getName());
        if (byTag != null && cls.isInstance(byTag)) return (T) byTag;

        List<Fragment> fragments = fm.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.getClass() == cls) return (T) fragment;
        }
        return null;
    }

    /**
     * Runs pending transactions now. A manager that is already executing (a call from inside a
     * fragment callback) keeps the transaction queued instead of failing.
     */
    private void executePendingSafely(FragmentManager fm) {
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException e) {
            // Already executing transactions; the queued one runs right after.
        }
    }
}
