/*
 * Keeps one eagerly built singleton whose running flag guards a single in-flight version request.
 * start subscribes through ResultTransformer, so both callbacks run on the main thread, and either
 * callback or stop clears the flag. isNewer decides whether the fetched version should replace the
 * installed one.
 */
package unnamed;

import android.app.Activity;

import com.lanvatra.beikezhuan.presenter.bean.AppVersionBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Runs the app's update task: asks the server for the newest version and, when it is newer than
 * the installed one, hands its apk to ApkDownloadPresenter. MainActivity starts it a few seconds
 * after launch; a StopUpdateTaskEvent stops it.
 */
public class UpdateTaskManager {
    private static final UpdateTaskManager instance = new UpdateTaskManager();

    /**
     * True from start until a callback or stop runs; this is what makes a second start do nothing.
     */
    private boolean running;
    private Disposable disposable;

    private UpdateTaskManager() {
    }

    public static UpdateTaskManager getInstance() {
        return instance;
    }

    /**
     * Starts the task once; calling it again while the check runs does nothing.
     */
    public void start() {
        if (running) {
            return;
        }
        running = true;
        disposable = RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getAppVersion()
                .compose(ResultTransformer.transformer())
                .subscribe(new Consumer<HttpResult<AppVersionBean>>() {
                    @Override
                    public void accept(HttpResult<AppVersionBean> result) {
                        // Cleared first so that a later start can check again even when no update
                        // is offered.
                        running = false;
                        AppVersionBean bean = result.getData();
                        Activity activity = ActivityStack.getInstance().getCurrentActivity();
                        // The download dialogs need a screen to show on.
                        if (bean == null || activity == null
                                || !isNewer(bean.version, ErrorReporter.getVersionName(activity))) {
                            return;
                        }
                        // Only a force flag of exactly 1 makes the download forced; any other
                        // value gives an optional one.
                        new ApkDownloadPresenter().start(new DownloadTask(bean.url, bean.version, bean.mIsForce == 1),
                                new ApkFileProvider());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        running = false;
                        ErrorLogger.log(throwable);
                    }
                });
    }

    /**
     * Cancels the version check if it is still running; a download already handed over goes on.
     */
    public void stop() {
        // Cleared here because a disposed subscription calls neither callback, which would
        // otherwise leave running stuck at true.
        running = false;
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Compares dotted versions number by number, so "1.10.0" is newer than "1.9.2"; a missing
     * part counts as 0 and a part that is not a number as 0.
     */
    static boolean isNewer(String version, String installed) {
        if (version == null) {
            return false;
        }
        String[] a = version.split("\\.");
        // A null installed version becomes an empty array, so all of its parts count as 0; for
        // example "1.0" against null gives 1 > 0, so the version is newer.
        String[] b = installed == null ? new String[0] : installed.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? toInt(a[i]) : 0;
            int y = i < b.length ? toInt(b[i]) : 0;
            if (x != y) {
                // The first differing part decides. Equal versions such as "1.2" and "1.2.0" never
                // differ and fall through to false.
                return x > y;
            }
        }
        return false;
    }

    private static int toInt(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
