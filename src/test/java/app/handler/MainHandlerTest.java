/*
 * Checks that MainHandler.createHandler attaches the handler to the given looper and that its
 * boolean decides whether messages are asynchronous. sentThrough sends a message with an empty
 * callback and returns it. The test then reads the flag that a Handler created as async sets on
 * each message it enqueues.
 */
package app.handler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainHandlerTest {
    private static Message sentThrough(Handler handler) {
        Message message = Message.obtain(handler, () -> { });
        handler.sendMessage(message);
        return message;
    }

    @Test
    public void asyncHandlerSendsAsynchronousMessagesAndPlainOneDoesNot() {
        Handler async = MainHandler.createHandler(Looper.getMainLooper(), true);
        assertSame(Looper.getMainLooper(), async.getLooper());
        assertTrue(sentThrough(async).isAsynchronous());
        assertFalse(sentThrough(MainHandler.createHandler(Looper.getMainLooper(), false)).isAsynchronous());
    }
}
