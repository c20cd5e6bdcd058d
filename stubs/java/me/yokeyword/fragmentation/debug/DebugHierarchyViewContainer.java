/* Stand-in for the fragment-navigation library's DebugHierarchyViewContainer: a scrollable list of fragment names, one text row each, indented by depth. */
package me.yokeyword.fragmentation.debug;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import unnamed.StackItem;

/**
 * Shows the fragment tree collected by FragmentStackHelper. Every record becomes one TextView
 * row; children follow their parent and are indented one step further.
 */
public class DebugHierarchyViewContainer extends ScrollView {

    private final LinearLayout rows;

    public DebugHierarchyViewContainer(Context context) {
        super(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    /**
     * Replaces the rows with the given records. A null or empty list shows a single
     * "没有Fragment" row.
     */
    public void bindFragmentRecords(List<StackItem> records) {
        rows.removeAllViews();
        if (records == null || records.isEmpty()) {
            TextView row = new TextView(getContext());
            row.setText("没有Fragment");
            rows.addView(row);
            return;
        }
        bind(records, 0);
    }

    private void bind(List<StackItem> records, int depth) {
        int step = (int) (16 * getResources().getDisplayMetrics().density);
        for (StackItem record : records) {
            TextView row = new TextView(getContext());
            row.setText(record.name);
            row.setPadding(step / 2 + depth * step, step / 2, step / 2, step / 2);
            rows.addView(row);
            if (record.children != null) {
                bind(record.children, depth + 1);
            }
        }
    }
}
