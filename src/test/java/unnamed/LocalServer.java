/*
 * A MockWebServer that tests fill with answers by path. It records every request, picks a
 * page-specific answer first, then the plain path, and otherwise returns 404. answer and reply
 * wrap data in the code, message and data envelope, and last searches the recorded requests. start
 * must run before the app builds any client, since it sets ApiConfig.baseUrl. waitFor and
 * awaitRequest coordinate the server's thread with Robolectric's paused main looper.
 */
package unnamed;

import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.robolectric.Shadows.shadowOf;

/**
 * A server on this machine that answers the app's requests with the bodies a test gives it, and
 * points ApiConfig's base URL at itself. "path" is relative to the base URL, e.g. "api/coin_stat";
 * "path?page=2" answers only that page.
 */
public class LocalServer {
    private final MockWebServer server = new MockWebServer();
    /**
     * The dispatcher reads from the server's thread while tests write here, and a later put for a
     * path replaces the earlier answer.
     */
    private final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    /**
     * Appended on the server's thread and read by the test thread at the same time.
     */
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    public LocalServer start() throws IOException {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // Drops the "/app/" prefix so keys match the paths tests give, e.g.
                // "/app/api/ranking" becomes "api/ranking".
                String path = request.getRequestUrl().encodedPath().substring("/app/".length());
                String page = request.getRequestUrl().queryParameter("page");
                if (page == null) {
                    // The page of a form post is in its body. The body is cloned so the recorded
                    // one stays unread for tests that read it later.
                    page = formField(request.getBody().clone().readUtf8(), "page");
                }
                // A request with page=2 uses "api/ranking?page=2" if present; a request with
                // page=1 finds no such key and falls back to "api/ranking".
                MockResponse response = page != null ? answers.get(path + "?page=" + page) : null;
                if (response == null) {
                    response = answers.get(path);
                }
                return response != null ? response : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        ApiConfig.baseUrl = server.url("/app/").toString();
        return this;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /**
     * Answers with code 200 and the given JSON as data.
     */
    public LocalServer answer(String path, String dataJson) {
        return reply(path, 200, "成功", dataJson);
    }

    public LocalServer reply(String path, int code, String message, String dataJson) {
        answers.put(path, new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":" + code + ",\"message\":\"" + message + "\",\"data\":" + dataJson + "}"));
        return this;
    }

    /**
     * The last request made to that path, or null.
     */
    public RecordedRequest last(String path) {
        // Searches newest first and compares only the encoded path, so a "?page=" key never
        // matches here.
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).getRequestUrl().encodedPath().equals("/app/" + path)) {
                return requests.get(i);
            }
        }
        return null;
    }

    private static String formField(String body, String name) {
        for (String pair : body.split("&")) {
            if (pair.startsWith(name + "=")) {
                // The value is returned as sent, without URL decoding.
                return pair.substring(name.length() + 1);
            }
        }
        return null;
    }

    /**
     * Waits until a request to that path has come in, without running the main thread, so its
     * answer is not delivered yet.
     */
    public void awaitRequest(String path) throws InterruptedException {
        // Up to 500 tries of 10 ms, about five seconds. It returns quietly if the request never
        // comes.
        for (int i = 0; i < 500 && last(path) == null; i++) {
            Thread.sleep(10);
        }
    }

    /**
     * Runs the main thread until the condition holds, or fails after five seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            // Each round runs the main looper, then sleeps so that the server and background
            // threads can move on.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs whatever the step that met the condition has posted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
