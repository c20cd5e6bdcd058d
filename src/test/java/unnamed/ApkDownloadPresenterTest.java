/*
 * Tests the apk download. ApkDownloadPresenter writes the body served by a second MockWebServer
 * into the file that ApkFileProvider names for the task, shows a progress dialog while it runs and
 * shows a retry dialog when a download fails. The second test checks that MainActivity's launch
 * schedules an update check which downloads a newer version eight seconds later. setUp points the
 * app at LocalServer and launches the activity, and the second test counts its time from that
 * launch.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Looper;

import com.lanvatra.beikezhuan.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApkDownloadPresenterTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer().start();
        Context context = RuntimeEnvironment.getApplication();
        SpUtils.putString(context, "xpqod", CryptoUtils.encrypt("YOUR_TOKEN_KEY", "token-1"));
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void downloadWritesApkAndFailureOffersRetry() throws Exception {
        // A separate server for the apk itself. Its responses are queued, so the first request
        // gets the bytes and the second gets 404.
        MockWebServer apkServer = new MockWebServer();
        apkServer.enqueue(new MockResponse().setBody("apk-bytes"));
        apkServer.enqueue(new MockResponse().setResponseCode(404));
        // The third argument is false, and the retry dialog below stays cancelable, unlike the one
        // for the forced update in the next test.
        DownloadTask task = new DownloadTask(apkServer.url("/kfx-2.0.0.apk").toString(), "2.0.0", false);
        ApkDownloadPresenter presenter = new ApkDownloadPresenter();
        presenter.start(task, new ApkFileProvider());
        // start shows the progress dialog at once, so it is the latest dialog.
        final ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        LocalServer.waitFor(() -> !progress.isShowing());

        // A new provider finds the same file, so the file depends only on the task.
        File apk = new ApkFileProvider().getApkFile(task);
        assertEquals("apk-bytes", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        // Progress ends at 100 once the whole body has been written.
        assertEquals(100, progress.getProgress());
        assertTrue(apk.getName().endsWith("2.0.0.apk"));

        // The second request fails: the progress dialog gives way to the retry dialog.
        presenter.download();
        // ProgressDialog is itself an AlertDialog, so the wait is for a latest alert dialog of
        // another kind.
        LocalServer.waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("下载apk失败", shadowOf(retry).getTitle().toString());
        assertTrue(retry.isShowing());
        assertTrue(shadowOf(retry).isCancelable());
        apkServer.shutdown();
    }

    @Test
    public void updateTaskStartsEightSecondsAfterLaunchAndDownloadsNewerVersion() {
        // Nothing answers the apk path, so that download gets 404 and fails.
        server.answer("api/app_version", "{\"version\":\"9.0.0\",\"url\":\"" + ApiConfig.baseUrl
                + "download/9.0.0.apk\",\"is_force\":1}");
        // Seven seconds of main looper time pass without the check being sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(null, server.last("api/app_version"));

        // The eighth second sends the check, and version 9.0.0 leads to a download from the given
        // url.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LocalServer.waitFor(() -> server.last("download/9.0.0.apk") != null);
        boolean progressShown = false;
        // The latest dialog may already be the failure dialog, so every shown dialog is searched
        // for the progress one.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            progressShown |= dialog instanceof ProgressDialog;
        }
        assertTrue(progressShown);
        // A forced update offers only retry or quit once the download fails.
        LocalServer.waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertFalse(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).isCancelable());
    }
}
