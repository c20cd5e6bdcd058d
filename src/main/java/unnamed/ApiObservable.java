package unnamed;

import io.reactivex.Observable;

/**
 * The result type of every ApiService call: a cold request that runs once per subscribe.
 */
public class ApiObservable<T> {
    private final Observable<T> observable;

    public ApiObservable(Observable<T> observable) {
        this.observable = observable;
    }

    public ApiObservable<T> compose(ResultTransformer<?> transformer) {
        return new ApiObservable<>(transformer.apply(observable));
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        final io.reactivex.disposables.Disposable disposable = observable.subscribe(onNext, onError);
        return new Disposable() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
