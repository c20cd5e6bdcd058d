/*
 * Streams an apk over HTTP into a cache file, moves it onto the final apk file, and reports each
 * step to a listener on the main thread. start stores the task and FileNamer. download then builds
 * a listener for the top activity, calls onStart and enqueues a GET on a shared OkHttp client. The
 * response is written by writeFile, and every listener call made from the worker thread is posted
 * through mainHandler. A retry calls download again and reuses task and fileNamer from the last
 * start, so start must have run once before.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the apk of a task to the file its FileNamer gives. The request runs off the main
 * thread; the listener made by createDownloadListener gets every callback on the main thread.
 */
public abstract class DownloadPresenter {
    /**
     * Built once by getClient and shared by every presenter instance.
     */
    private static OkHttpClient client;
    /**
     * Bound to the main looper, so each posted Runnable runs on the main thread in the order it
     * was posted, and progress posts come before the final complete or failure post.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set by start and read by each download call; both are public, so a caller can replace them
     * before calling download again.
     */
    public DownloadTask task;
    public FileNamer fileNamer;

    /**
     * Makes the listener for one download attempt, shown on the given activity.
     */
    public abstract DownloadListener createDownloadListener(DownloadTask task, Activity activity);

    public void start(DownloadTask task, FileNamer fileNamer) {
        this.task = task;
        this.fileNamer = fileNamer;
        download();
    }

    /**
     * Downloads the current task again from the start. Each attempt gets a new listener on the
     * current top activity.
     */
    public void download() {
        // A new listener per attempt means a retry reports to whatever activity is on top now, not
        // to the one that started the first attempt.
        final DownloadListener listener = createDownloadListener(task, ActivityStack.getInstance().getCurrentActivity());
        final File cacheFile = fileNamer.getApkCacheFile(task);
        final File apkFile = fileNamer.getApkFile(task);
        // Runs directly on the calling thread before the request is built, so a bad url gives
        // onStart followed by onFailure.
        listener.onStart();

        Request request;
        try {
            request = new Request.Builder().url(task.getUrl()).build();
        } catch (RuntimeException e) {
            // null or malformed url
            listener.onFailure(e);
            return;
        }
        // enqueue returns at once and the callbacks run on OkHttp's dispatcher thread, which is
        // why they reach the listener only through mainHandler.
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postFailure(listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the thrown HTTP
                // error, so the connection is released.
                try (ResponseBody body = response.body()) {
                    // Any status outside 200..299, or a missing body, becomes an IOException and
                    // takes the same path as a network error.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("download failed with HTTP " + response.code());
                    }
                    writeFile(body, cacheFile, listener);
                    // When FileNamer returns the same file for both, the download is already in
                    // place and nothing is moved.
                    if (!cacheFile.equals(apkFile)) {
                        // The old apk is removed first so renameTo does not meet an existing
                        // target; the result is not checked, and if the target survives, the
                        // failed rename is reported below.
                        apkFile.delete();
                        if (!cacheFile.renameTo(apkFile)) {
                            throw new IOException("cannot move " + cacheFile + " to " + apkFile);
                        }
                    }
                    // Completion is posted only once the file is at apkFile, and after every
                    // progress post from writeFile, so the listener sees the final progress before
                    // onComplete.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onComplete(apkFile);
                        }
                    });
                } catch (IOException e) {
                    // Covers the HTTP check, writeFile and the move; a later attempt overwrites
                    // the cache file, since FileOutputStream truncates it on open.
                    postFailure(listener, e);
                }
            }
        });
    }

    /**
     * Copies the body into the file, reporting progress each time the percentage changes (or
     * every chunk when the size is unknown).
     */
    private void writeFile(ResponseBody body, File file, final DownloadListener listener) throws IOException {
        // contentLength is -1 when the server sends no length, which sends every chunk below down
        // the unknown-size branch.
        final long fileSize = body.contentLength();
        long downloadSize = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                downloadSize += read;
                // Example: with fileSize 20000 and full 8192-byte reads this gives 40, 81 and 100,
                // so three posts; long arithmetic keeps downloadSize * 100 from overflowing.
                int percent = fileSize > 0 ? (int) (downloadSize * 100 / fileSize) : -1;
                // lastPercent starts at -1, so the first chunk always posts; with a known size at
                // most 101 posts (0 to 100) are made, and with no size every chunk posts.
                if (percent != lastPercent || fileSize <= 0) {
                    lastPercent = percent;
                    // Copied into a final local because the Runnable runs later, when downloadSize
                    // has already moved on.
                    final long size = downloadSize;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(size, fileSize);
                        }
                    });
                }
            }
        }
    }

    /**
     * Used by both the network failure path and the response failure path, so onFailure always
     * arrives on the main thread.
     */
    private void postFailure(final DownloadListener listener, final Throwable e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(e);
            }
        });
    }

    /**
     * synchronized so two first downloads on different threads still build one client; newBuilder
     * keeps RetrofitClient's settings and shares its connection pool, and only the read timeout
     * changes.
     */
    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            // The read timeout applies to each read, so a large apk on a slow line still
            // finishes; only a stalled one fails.
            client = RetrofitClient.getClient().newBuilder()
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
