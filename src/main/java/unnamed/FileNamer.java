package unnamed;

import java.io.File;

/**
 * Says where a task's apk is written while downloading and where it lies once complete.
 */
public abstract class FileNamer {

    /**
     * The finished apk.
     */
    public abstract File getApkFile(DownloadTask task);

    /**
     * The file the download is written to; it is moved to getApkFile when complete, unless both
     * are the same file.
     */
    public abstract File getApkCacheFile(DownloadTask task);
}
