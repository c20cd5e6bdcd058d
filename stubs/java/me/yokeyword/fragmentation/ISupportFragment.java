/* Stand-in for the fragment-navigation library's ISupportFragment: only the visibility query that the app reads. */
package me.yokeyword.fragmentation;

/**
 * A fragment that the navigation helpers can show, hide and inspect. Implementations are
 * android.support.v4.app.Fragment subclasses.
 */
public interface ISupportFragment {

    /**
     * True when the fragment is what the user currently sees: added, not hidden, resumed and
     * with a visible user hint.
     */
    boolean isSupportVisible();
}
