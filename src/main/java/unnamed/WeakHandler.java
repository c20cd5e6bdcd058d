/*
 * Forwards handler messages to a listener that is held only weakly, so queued messages do not keep
 * the listener alive. Once the listener has been collected, incoming messages are silently
 * dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {

    public final WeakReference<MessageListener> listenerRef;

    public WeakHandler(MessageListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(Message msg) {

        MessageListener listener = listenerRef.get();
        if (listener != null && msg != null) {
            listener.onMessage(msg);
        }
    }

    public interface MessageListener{
        void onMessage(Message msg);
    }
}
