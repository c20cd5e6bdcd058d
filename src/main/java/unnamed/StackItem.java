/*
 * A plain tree node holding a display name and its child nodes. Both fields are public, so the
 * collecting code builds and reads them directly.
 */
package unnamed;

import java.util.List;

/**
 * One node of the fragment tree that FragmentStackHelper collects for the hierarchy dialog.
 */
public class StackItem {

    /**
     * The fragment's simple class name, possibly with the " *" and " ☀" marks.
     */
    public CharSequence name;

    /**
     * Records of the active child fragments, or null when there are none.
     */
    public List<StackItem> children;

    public StackItem(CharSequence name, List<StackItem> children) {
        this.name = name;
        this.children = children;
    }
}
