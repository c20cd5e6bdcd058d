/*
 * Checks that WeakHandler passes messages to its listener while the listener's reference is set,
 * and drops them once the reference is cleared.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeakHandlerTest {

    @Test
    public void deliversWhileListenerLivesAndDropsAfter() {
        final List<Integer> received = new ArrayList<>();
        WeakHandler.MessageListener listener = msg -> received.add(msg.what);
        WeakHandler handler = new WeakHandler(listener);
        handler.sendEmptyMessage(1);
        // Messages are delivered only when the paused main looper is run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());

        // Once the listener is gone, a queued message reaches no one.
        handler.listenerRef.clear();
        handler.sendMessage(Message.obtain(handler, 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
    }
}
