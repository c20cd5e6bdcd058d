/*
 * Holds one process-wide list of activities in the order they were added and refuses duplicates.
 * getTopActivity walks the list from the newest end. finishAll and finishAllExcept loop over a
 * snapshot, so the list can change while they run. ActivityStack reads its top activity from here.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities in the order they were created. Every activity adds itself in
 * onCreate and removes itself in onDestroy.
 */
public class ActivityManager {
    private static ActivityManager instance;

    private final List<Activity> activities = new ArrayList<>();

    private ActivityManager() {
    }

    /**
     * Created on first use; synchronized so two threads cannot each make an instance.
     */
    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Activity does not override equals, so this check is by identity and adding the same
        // activity twice keeps one entry.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The most recently created activity that is not finishing, or null when there is none.
     */
    public Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            // Finishing activities are skipped. For example, with [A, B] where B is finishing, A
            // is returned.
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Finishes every live activity and forgets them all.
     */
    public void finishAll() {
        // A copy, because a finished activity may remove itself while we loop.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared afterwards, so the list is empty even if finished activities have not yet
        // removed themselves.
        activities.clear();
    }

    /**
     * Finishes every live activity except those of the given class, which stay in the list.
     */
    public void finishAllExcept(Class<? extends Activity> keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            // The class must match exactly, so a subclass of keep is finished and removed too.
            if (activity.getClass() != keep) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                activities.remove(activity);
            }
        }
    }
}
