/*
 * Converts dp to pixels using the display density of the application context.
 */
package unnamed;

import com.lanvatra.beikezhuan.MyApplication;

/**
 * Unit conversion with the screen density of the application context.
 */
public class DensityUtils {

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dp2px(float dp) {
        float density = MyApplication.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel; for example, 1.5 dp at
        // density 3 gives 4.5 + 0.5 = 5 px.
        return (int) (dp * density + 0.5f);
    }
}
