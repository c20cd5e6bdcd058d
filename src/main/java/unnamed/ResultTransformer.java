package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the request off the main thread and delivers on the main thread. A reply whose code is not
 * {@link HttpResult#SUCCESS} reaches the error callback as an ApiErrors.ApiErrorException carrying
 * the server's message. T names the reply's data type; the transformer leaves the reply as it is.
 */
public class ResultTransformer<T> {

    public static <T> ResultTransformer<T> transformer() {
        return new ResultTransformer<>();
    }

    <R> Observable<R> apply(Observable<R> upstream) {
        return upstream.map(new Function<R, R>() {
            @Override
            public R apply(R value) throws Exception {
                if (value instanceof HttpResult && ((HttpResult) value).code != HttpResult.SUCCESS) {
                    throw new ApiErrors.ApiErrorException(((HttpResult) value).getMessage());
                }
                return value;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
