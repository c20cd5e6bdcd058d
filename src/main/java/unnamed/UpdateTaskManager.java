package unnamed;

/**
 * Runs the app's update task. MainActivity starts it a few seconds after launch; a
 * StopUpdateTaskEvent stops it.
 */
public class UpdateTaskManager {
    private static final UpdateTaskManager instance = new UpdateTaskManager();

    private boolean running;

    private UpdateTaskManager() {
    }

    public static UpdateTaskManager getInstance() {
        return instance;
    }

    /**
     * Starts the task once; calling it again while it runs does nothing.
     */
    public void start() {
        if (running) {
            return;
        }
        running = true;
    }

    public void stop() {
        running = false;
    }
}
