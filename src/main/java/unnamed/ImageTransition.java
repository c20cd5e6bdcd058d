package unnamed;

/**
 * Animation for showing a loaded resource. ImageLoader shows resources as they are, so targets
 * receive null.
 */
public interface ImageTransition<R> {
}
