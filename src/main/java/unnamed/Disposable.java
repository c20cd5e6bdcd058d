package unnamed;

/**
 * Handle of a running request; dispose() cancels it and drops its callbacks.
 */
public interface Disposable extends io.reactivex.disposables.Disposable {
}
