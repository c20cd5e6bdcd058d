package unnamed;

/**
 * Posted on the EventBus to stop the running update task.
 */
public class StopUpdateTaskEvent {
}
