/*
 * Starts one activity of the app inside Robolectric, drives it through scripted steps and prints a
 * report of the screen it ends on. start() reads the system properties and may store a login token
 * first. It builds the intent and the activity, then repeats settle and follow after launch and
 * after every step, so the steps always act on the newest screen. report then prints every visible
 * text and draws the window into a PNG file.
 */
package com.lanvatra.beikezhuan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvatra.beikezhuan.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app the way its host does and shows what its window holds: the texts it shows are
 * printed and a picture of it is saved. Run through start.sh; the properties are:
 * start.activity (class name, default MainActivity), start.token (a login token to store first),
 * start.extras (space-separated extras of the started intent: "name=text" a string, "name:int=3"
 * an int, "name:boolean=true" a boolean), start.steps (space-separated: "id=text" types into a view, "click:id" taps it; the requests are
 * let finish after each step). When a step opens another activity of the app, the steps go on there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStarter {

    @Test
    public void start() throws Exception {
        // Every property defaults to empty, and an empty value turns its feature off.
        String name = System.getProperty("start.activity", "");
        String token = System.getProperty("start.token", "");
        String steps = System.getProperty("start.steps", "");
        // The token is encrypted and stored under the same preference name and key that
        // MainActivityEventsTest stores, so the started screens read it as a logged-in user.
        if (!token.isEmpty()) {
            unnamed.SpUtils.putString(MyApplication.getContext(), "xpqod",
                    unnamed.CryptoUtils.encrypt("YOUR_TOKEN_KEY", token));
        }
        // A name starting with "com." is used as a full class name. Any other name is prefixed, so
        // "WXLoginDialogActivity" loads com.lanvatra.beikezhuan.ui.activity.WXLoginDialogActivity.
        // If the class is not an Activity, asSubclass throws.
        Class<? extends Activity> cls = name.isEmpty() ? MainActivity.class
                : Class.forName(name.startsWith("com.") ? name : "com.lanvatra.beikezhuan.ui.activity." + name)
                .asSubclass(Activity.class);
        Intent intent = new Intent(MyApplication.getContext(), cls);
        // An empty property splits into one empty token. Tokens without '=', or starting with '=',
        // are skipped by the eq > 0 check below.
        for (String extra : System.getProperty("start.extras", "").trim().split("\\s+")) {
            int eq = extra.indexOf('=');
            if (eq > 0) {
                String key = extra.substring(0, eq);
                String value = extra.substring(eq + 1);
                // The suffix is cut off by its length: ":int" is 4 characters, so "count:int=3"
                // puts int 3 under "count". A value that is not a number makes parseInt throw.
                if (key.endsWith(":int")) {
                    intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
                } else if (key.endsWith(":boolean")) {
                    // ":boolean" is 8 characters long. parseBoolean gives false for any text other
                    // than "true" in any case.
                    intent.putExtra(key.substring(0, key.length() - 8), Boolean.parseBoolean(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        // setup() runs create, start, resume and makes the window visible, so the views exist
        // before settle lets requests answer.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        activity = follow(activity);
        // The empty check keeps an unset property from running one no-op step that would still
        // wait out a full settle.
        for (String step : steps.trim().isEmpty() ? new String[0] : steps.trim().split("\\s+")) {
            if (step.startsWith("click:")) {
                find(activity, step.substring(6)).performClick();
            } else if (step.contains("=")) {
                // Only the first '=' splits the step, so "et_name=a=b" types "a=b". A view that is
                // not a TextView makes the cast throw.
                int eq = step.indexOf('=');
                ((TextView) find(activity, step.substring(0, eq))).setText(step.substring(eq + 1));
            }
            // Settling before following lets a click's request answer and open its next screen, so
            // the following steps and the report target that screen.
            settle();
            activity = follow(activity);
        }
        report(activity);
    }

    private static View find(Activity activity, String idName) {
        // getIdentifier returns 0 when the app has no id of that name. The check avoids looking up
        // id 0 and ends in the exception that names the view and screen.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " in " + activity.getClass().getSimpleName());
        }
        return view;
    }

    /**
     * Lets the main thread run until the app's requests have answered.
     */
    private static void settle() throws InterruptedException {
        // There is no early exit: it always waits the full 3 seconds, idling the main looper about
        // every 50 ms, so replies posted from other threads get to run.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Follows the activity that the current one started, as the host would show it.
     */
    private static Activity follow(Activity activity) throws Exception {
        // getNextStartedActivity hands each started intent out once. The loop follows a chain of
        // screens, each opening the next, and stops at an intent with no component.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        while (next != null && next.getComponent() != null) {
            System.out.println("== " + activity.getClass().getSimpleName() + " opened " + next.getComponent().getShortClassName());
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // The previous activity is left as it is, and only the newest one is returned and
            // driven further.
            activity = Robolectric.buildActivity(cls, next).setup().get();
            settle();
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    private static void report(Activity activity) throws Exception {
        System.out.println("== window of " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The decor view is measured and laid out at a fixed 720x1280 before drawing, so the
        // picture has a definite size.
        int width = 720;
        int height = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // start.png picks the output file. A relative path, such as the default, resolves against
        // the working directory.
        File file = new File(System.getProperty("start.png", "target/start.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture saved to " + file);
    }

    private static void printTexts(View view) {
        // Returning on INVISIBLE or GONE skips that view's whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Views with no id (getId() not above 0) print an empty name before the colon.
            String idName = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println("  " + idName + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
