package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * App ids used when sharing to the friends circle. MainActivity fills them from the server on
 * launch; a failed or empty reply keeps the previous values.
 */
public class CircleAppIdUtils {

    /**
     * Package name of the sharing app to its appId.
     */
    public static Map<String, String> packageAppIds = new HashMap<>();

    /**
     * Plain appIds, in server order.
     */
    public static List<String> appIds = new ArrayList<>();

    /**
     * Browser app name to its appId.
     */
    public static Map<String, String> browserAppIds = new HashMap<>();

    /**
     * Whether sharing jumps out to the browser; set from that browser's circle entry.
     */
    public static boolean qqBrowserJump;
}
