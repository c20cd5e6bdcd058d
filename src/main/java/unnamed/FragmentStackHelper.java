/*
 * Snapshots the activity's fragment tree into StackItem records and shows it in a
 * DebugHierarchyViewContainer dialog. appendFragmentStack labels one fragment and recurses through
 * getChildFragments, while getActiveFragments starts from the activity's support fragment manager.
 * The dialog opens from a shake once start(1) has registered this object for accelerometer events,
 * or from a draggable floating button added by showFloatingButton(2). stop unregisters the sensor
 * listener that start registered.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentationMagician;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.debug.DebugHierarchyViewContainer;

/**
 * description :负责采集当前实例状态，并抽离出相应的用于展示的数据，返回给Hierarchy展示控件
 */
public class FragmentStackHelper implements SensorEventListener {
    /**
     * Supplies the sensor service, the content view, resources and the dialog context, so it must
     * be non-null before any other method runs.
     */
    public FragmentActivity activity;

    /**
     * Stays null until start(1) runs, and stop checks it, so calling stop without a shake start
     * does nothing.
     */
    public SensorManager sensorManager;
    /**
     * Holds the last dialog built by showHierarchy, so a shake or click while it is showing does
     * not open a second one.
     */
    public AlertDialog debugDialog;

    public FragmentStackHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Adds the fragment with its children. Its name gets " *" when no back stack entry matches its
     * tag, and " ☀" when isSupportVisible() is true. A match means the entry name equals the tag,
     * or both are null.
     */
    public final void appendFragmentStack(List<StackItem> list, Fragment fragment) {
        if (fragment == null) return;
        // Entries come from the fragment's own manager, so a child fragment is matched against its
        // parent's child back stack.
        int count = fragment.getFragmentManager().getBackStackEntryCount();
        CharSequence name = fragment.getClass().getSimpleName();

        if (count != 0) {
            for (int i = 0; i < count; i++) {
                FragmentManager.BackStackEntry entry = fragment.getFragmentManager().getBackStackEntryAt(i);

                if ((entry.getName() != null && entry.getName().equals(fragment.getTag()))
                        || (entry.getName() == null && fragment.getTag() == null)) {
                    break;
                }

                // The star is added once, and only when the last entry is reached without a match.
                // For example, with 3 entries and a match at index 1, the loop breaks and the name
                // stays plain.
                if (i == count - 1) {
                    name = concat(name, " *");
                }
            }
        } else {
            // With an empty back stack no entry can match, so the fragment is always starred.
            name = concat(name, " *");
        }

        if (fragment instanceof ISupportFragment && ((ISupportFragment) fragment).isSupportVisible()) {
            name = concat(name, " ☀");
        }
        // Children are collected before the item is added, so each item holds its whole subtree. A
        // leaf gets null children rather than an empty list.
        list.add(new StackItem(name, getChildFragments(fragment)));
    }

    public final List<StackItem> getChildFragments(Fragment fragment) {
        List<StackItem> list = new ArrayList<>();
        // Walks the child manager's active fragments from last to first, unlike
        // getActiveFragments, which keeps list order.
        List<Fragment> fragmentList = FragmentationMagician.getActiveFragments(fragment.getChildFragmentManager());

        // Both a null and an empty list return null, so StackItem and callers must accept null
        // children.
        if (fragmentList == null) return null;
        if (fragmentList.size() < 1) return null;

        for (int i = fragmentList.size() - 1; i >= 0; i--) {
            Fragment f = fragmentList.get(i);
            appendFragmentStack(list, f);
        }
        return list;
    }

    public final List<StackItem> getActiveFragments() {
        List<StackItem> list = new ArrayList<>();
        // Roots are the activity's top-level fragments, and appendFragmentStack expands each one
        // recursively. Returns null when there are none.
        List<Fragment> fragmentList = FragmentationMagician.getActiveFragments(activity.getSupportFragmentManager());

        if (fragmentList == null) return null;
        if (fragmentList.size() < 1) return null;

        for (Fragment f : fragmentList) {
            appendFragmentStack(list, f);
        }
        return list;
    }

    /**
     * With mode 1 this object listens to the default accelerometer at the normal rate until stop
     * is called.
     */
    public void start(int mode) {
        // only the shake mode listens to the accelerometer
        if (mode != 1) return;

        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    public void showFloatingButton(int mode) {
        // only the bubble mode shows the floating button
        if (mode != 2) return;

        // The button is layered over android.R.id.content, and nothing is added when that view is
        // not a FrameLayout.
        View parentView = activity.findViewById(android.R.id.content);

        if (!(parentView instanceof FrameLayout)) return;

        final FrameLayout rootView = (FrameLayout) parentView;

        final ImageView view = new ImageView(activity);
        view.setImageResource(FragmentationResIds.fragmentation_ic_stack);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT | Gravity.END;

        // The margin is 18dp converted to pixels. At density 2 it is 36 px, which places the
        // button 252 px from the top and 36 px from the right, with a drag slop of 36 / 4 = 9 px.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, activity.getResources().getDisplayMetrics());
        params.topMargin = 7 * margin;
        params.rightMargin = margin;
        view.setLayoutParams(params);

        rootView.addView(view);

        // onTouch consumes every event it handles, so the click listener below runs only through
        // DragTouchListener's performClick call.
        view.setOnTouchListener(new DragTouchListener(view, margin / 4));

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHierarchy();
            }
        });
    }

    /**
     * 用于触控拖拽image view
     */
    public class DragTouchListener implements View.OnTouchListener {

        public View view;
        /**
         * The view position minus the finger's raw position at ACTION_DOWN. It is added back on
         * each move so the view keeps its grip point.
         */
        public float offsetX;
        public float offsetY = 0;
        public float downRawX, downRawY = 0;
        /**
         * True from ACTION_DOWN until a move leaves the slop square. A click fires only while it
         * is still true.
         */
        public boolean dragging;
        /**
         * Pixel distance the finger may move on each axis before the gesture becomes a drag.
         */
        public int touchSlop;

        public DragTouchListener(View view, int touchSlop) {
            this.view = view;
            this.touchSlop = touchSlop;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float xMove = event.getRawX();
            float yMove = event.getRawY();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    dragging = true;
                    downRawX = xMove;
                    downRawY = yMove;
                    // Raw screen coordinates are used, so the offset stays valid while the view
                    // itself moves.
                    offsetX = view.getX() - event.getRawX();
                    offsetY = view.getY() - event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Inside the slop on both axes the view stays put. Once either axis reaches
                    // the slop, dragging turns false for the rest of the gesture and every later
                    // move repositions the view. With a slop of 9, a 4 px move does nothing and a
                    // 10 px move starts dragging.
                    if (Math.abs(xMove - downRawX) < touchSlop && Math.abs(yMove - downRawY) < touchSlop && dragging) {
                        dragging = true;
                        return true;
                    } else {
                        dragging = false;
                        view.setX(event.getRawX() + offsetX);
                        view.setY(event.getRawY() + offsetY);
                        break;
                    }
                // ACTION_CANCEL is handled exactly like ACTION_UP.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // A gesture that moved the view has dragging false, so it does not click.
                    if (xMove - downRawX < touchSlop && dragging) {
                        view.performClick();
                    }
                    break;
                // Other actions return false and are not consumed.
                default:
                    return false;
            }
            return true;
        }
    }

    public void showHierarchy() {
        // Repeated shake events or taps are ignored while a dialog is already up.
        if (debugDialog != null && debugDialog.isShowing()) return;

        DebugHierarchyViewContainer container = new DebugHierarchyViewContainer(activity);
        // The tree is rebuilt on every open, so the dialog shows the fragments present at that
        // moment. The records may be null when the activity has no fragments.
        container.bindFragmentRecords(getActiveFragments());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        debugDialog = new AlertDialog.Builder(activity)
                .setView(container)
                .setPositiveButton(android.R.string.cancel, null)
                .setCancelable(true).create();
        debugDialog.show();
    }

    @NonNull
    public final CharSequence concat(CharSequence charSequence1, String charSequence2) {
        return charSequence1 + charSequence2;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();

        float[] values = event.values;

        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            // Fires when any axis reaches 12 m/s² in magnitude. Gravity alone, about 9.8, stays
            // below this on a still device, so a shake is needed. Each qualifying event calls
            // showHierarchy, whose guard drops repeats.
            if ((Math.abs(values[0]) >= 12 || Math.abs(values[1]) >= 12 || Math.abs(values[2]) >= 12)) {
                showHierarchy();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
