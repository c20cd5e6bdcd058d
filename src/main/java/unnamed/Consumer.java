package unnamed;

/**
 * Callback for one result of an {@link ApiObservable}: the data on success, the Throwable on
 * failure.
 */
public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
    @Override
    void accept(T t) throws Exception;
}
