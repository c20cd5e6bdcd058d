/*
 * Holds an immutable description of one apk download. The url is what DownloadPresenter requests;
 * the version string and the force flag are set once in the constructor and only read through the
 * getters.
 */
package unnamed;

/**
 * One apk to download: where from, which version, and whether the update is forced.
 */
public class DownloadTask {
    private final String url;
    private final String version;
    private final boolean force;

    public DownloadTask(String url, String version, boolean force) {
        this.url = url;
        this.version = version;
        this.force = force;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    /**
     * A forced update cannot be skipped: the user can only download it or quit the app.
     */
    public boolean isForce() {
        return force;
    }
}
