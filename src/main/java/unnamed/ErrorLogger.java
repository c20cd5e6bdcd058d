/*
 * Single static entry point; every call logs at error level with the throwable and the same fixed
 * message.
 */
package unnamed;

import com.orhanobut.logger.Logger;

/**
 * Writes a failed request's error to the log.
 */
public class ErrorLogger {

    public static void log(Throwable throwable) {
        Logger.e(throwable, "request failed");
    }
}
