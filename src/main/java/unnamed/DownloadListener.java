/*
 * DownloadPresenter calls onStart first, then onProgress any number of times, and finishes an
 * attempt with onComplete or onFailure.
 */
package unnamed;

import java.io.File;

/**
 * Progress of one apk download. Every call arrives on the main thread.
 */
public interface DownloadListener {

    void onStart();

    /**
     * Bytes received so far and the full size; the size is 0 or less when the server does not
     * send one.
     */
    void onProgress(long downloadSize, long fileSize);

    void onComplete(File apkFile);

    void onFailure(Throwable e);
}
