/*
 * Caches Retrofit service proxies in a static map and builds each one lazily on first request. All
 * of them share one OkHttpClient with 15-second connect and read timeouts.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. One instance is kept per service class and base URL.
 */
public class RetrofitClient {
    private static final Map<String, Object> services = new HashMap<>();
    private static OkHttpClient okHttpClient;

    /**
     * Both methods lock the class, so two threads cannot build the same proxy or client twice.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> service, String baseUrl) {
        // The key joins the fully qualified class name and the base URL, e.g. unnamed.ApiService@
        // plus the URL, so one interface used against two base URLs gets two proxies.
        String key = service.getName() + "@" + baseUrl;
        Object instance = services.get(key);
        if (instance == null) {
            // Lenient Gson lets the converter accept slightly malformed JSON from the server.
            Gson gson = new GsonBuilder().setLenient().create();
            instance = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(service);
            // Entries are never removed, so each key is built once for the life of the process.
            services.put(key, instance);
        }
        return (T) instance;
    }

    /**
     * The HTTP client of the API; the apk download builds on it too.
     */
    static synchronized OkHttpClient getClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }
}
