/*
 * Tests the dialog that lists the app's fragments. The stack_view_mode preference, read at launch,
 * picks how it opens: mode 2 adds a floating image button over the content, and mode 1 listens to
 * the accelerometer for a shake. The preference and, for the shake, the sensor are set before the
 * activity is built.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
        // The button is added last to the content frame, above the activity's own layout.
        View button = content.getChildAt(content.getChildCount() - 1);
        assertTrue(button instanceof ImageView);

        button.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The names the dialog lists, marked " *" off the back stack and " ☀" when shown.
        List<String> names = new ArrayList<>();
        // A new helper over the same activity gives the same list that the dialog shows.
        for (StackItem item : new FragmentStackHelper(activity).getActiveFragments()) {
            names.add(item.name.toString());
        }
        // Home is the page shown at start, so of these two only it carries the sun mark; both are
        // off the back stack.
        assertTrue(names.toString(), names.contains("HomePageFragment * ☀"));
        assertTrue(names.toString(), names.contains("MineFragment *"));
    }

    @Test
    public void shakeOfTwelveOpensHierarchyButGravityDoesNot() {
        SpUtils.putInt(context, "stack_view_mode", 1);
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // Registered before launch so that the activity finds the sensor when it starts listening.
        shadowOf(sensorManager).addSensor(accelerometer);
        Robolectric.buildActivity(MainActivity.class).setup();

        // Gravity alone, 9.8 on z, opens nothing.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0f, 0f, 9.8f}).build());
        assertNull(ShadowDialog.getLatestDialog());

        // Adding 12 on x counts as a shake and opens the dialog.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{12f, 0f, 9.8f}).build());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
