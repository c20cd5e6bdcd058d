package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvatra.beikezhuan.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.debug.DebugHierarchyViewContainer;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FragmentStackHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        SpUtils.putString(context, "xpqod", CryptoUtils.encrypt("YOUR_TOKEN_KEY", "token-1"));
    }

    @Test
    public void floatingButtonOpensHierarchyOfMainFragments() {
        SpUtils.putInt(context, "stack_view_mode", 2);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout content = activity.findViewById(android.R.id.content);
        View button = content.getChildAt(content.getChildCount() - 1);
        assertTrue(button instanceof ImageView);

        button.performClick();
        List<String> rows = hierarchyRows();
        assertTrue(rows.toString(), rows.contains("HomePageFragment * ☀"));
        assertTrue(rows.toString(), rows.contains("MineFragment *"));
    }

    @Test
    public void shakeOfTwelveOpensHierarchyButGravityDoesNot() {
        SpUtils.putInt(context, "stack_view_mode", 1);
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager).addSensor(accelerometer);
        Robolectric.buildActivity(MainActivity.class).setup();

        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0f, 0f, 9.8f}).build());
        assertNull(hierarchyRows());

        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{12f, 0f, 9.8f}).build());
        assertTrue(hierarchyRows().contains("HomePageFragment * ☀"));
    }

    /**
     * The rows of the showing hierarchy dialog, or null when none shows.
     */
    private static List<String> hierarchyRows() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            DebugHierarchyViewContainer container = find(dialog.getWindow().getDecorView());
            if (container == null || !dialog.isShowing()) continue;
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < container.rowsLayout.getChildCount(); i++) {
                rows.add(((TextView) container.rowsLayout.getChildAt(i)).getText().toString());
            }
            return rows;
        }
        return null;
    }

    private static DebugHierarchyViewContainer find(View view) {
        if (view instanceof DebugHierarchyViewContainer) return (DebugHierarchyViewContainer) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            DebugHierarchyViewContainer found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
