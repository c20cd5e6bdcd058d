/*
 * The repositories compose each Retrofit call with transformer(), which returns a fresh instance
 * every time; apply adds one checking map step and then sets the threads.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the request off the main thread and delivers on the main thread. A reply whose code is not
 * {@link HttpResult#SUCCESS} reaches the error callback as an ApiErrors.ApiErrorException carrying
 * the server's message. T names the reply type; the transformer leaves the reply as it is.
 */
public class ResultTransformer<T> implements ObservableTransformer<T, T> {

    public static <T> ResultTransformer<T> transformer() {
        return new ResultTransformer<>();
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.map(new Function<T, T>() {
            @Override
            public T apply(T value) throws Exception {
                // Only HttpResult values are checked, and any other type passes unchanged. Because
                // subscribeOn applies upstream, this check also runs on the io thread. A reply
                // whose code differs from SUCCESS throws here, and RxJava routes the exception to
                // the subscriber's error consumer instead of onNext.
                if (value instanceof HttpResult && ((HttpResult) value).code != HttpResult.SUCCESS) {
                    throw new ApiErrors.ApiErrorException(((HttpResult) value).getMessage());
                }
                return value;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
