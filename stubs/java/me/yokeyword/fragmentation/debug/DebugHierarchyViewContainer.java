/* Stand-in for the fragment-navigation library's DebugHierarchyViewContainer: a scrollable list of fragment names, one text row each, indented by depth. */
package me.yokeyword.fragmentation.debug;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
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

    public LinearLayout rowsLayout;
    public int indentPx;
    public int rowPaddingPx;

    public DebugHierarchyViewContainer(Context context) {
        super(context);
        indentPx = dpToPx(16);
        rowPaddingPx = dpToPx(8);

        rowsLayout = new LinearLayout(context);
        rowsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(rowsLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Replaces the rows with the given records. A null or empty list shows a single
     * "没有Fragment" row.
     */
    public void bindFragmentRecords(List<StackItem> records) {
        rowsLayout.removeAllViews();

        if (records == null || records.isEmpty()) {
            rowsLayout.addView(createRow("没有Fragment", 0));
            return;
        }
        addRecords(records, 0);
    }

    /**
     * Adds each record and then its children one level deeper, depth first.
     */
    public void addRecords(List<StackItem> records, int depth) {
        if (records == null) return;

        for (StackItem record : records) {
            if (record == null) continue;
            rowsLayout.addView(createRow(record.name, depth));
            addRecords(record.children, depth + 1);
        }
    }

    public TextView createRow(CharSequence text, int depth) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.setPadding(rowPaddingPx + depth * indentPx, rowPaddingPx, rowPaddingPx, rowPaddingPx);
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
