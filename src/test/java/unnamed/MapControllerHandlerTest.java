/*
 * Sends five messages to a MapController's handler, built on the main looper, and checks what
 * reaches the controller's listeners. For what 39, obj carries a map id, and only the message
 * whose id matches oOoOoOo_2 (7) adds to heard; arg1 2 and arg1 5 give the first two expected
 * groups. Messages 2082 and 50 give the load result and the indoor switch. All five are queued
 * first and then delivered in send order by one idle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import com.baidu.platform.comapi.map.IndoorMapInfo;
import com.baidu.platform.comapi.map.MapController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapControllerHandlerTest {
    @Test
    public void engineMessagesReachTheOverlayAndStateListeners() {
        List<String> heard = new ArrayList<>();
        MapController controller = new MapController();
        // The id in obj of each message 39 is compared with this value, so the 8L message below
        // adds nothing to heard.
        controller.oOoOoOo_2 = 7L;
        controller.oo0oOo00 = Collections.singletonList(new MapOverlayListener() {
            public void onMapStopped() { heard.add("stopped"); }
            public void onStatusChangeFinished(MapSnapshot snapshot) { heard.add("finished"); }
            public void onMapUpdated() { heard.add("updated"); }
            public void onStatusChanging(MapSnapshot snapshot) { heard.add("changing"); }
            public void onLoadResult(boolean success, int code) { heard.add("load " + success + " " + code); }
            public void onIndoorModeChanged(boolean indoor) { heard.add("indoor " + indoor); }
        });
        controller.o0O0o0 = state -> heard.add("state " + state);
        // Starting value 19; after the messages, ooooOO0 must equal 22, three more than this.
        controller.status.level = 19f;
        // A non-null indoorMapInfo is present when message 50 arrives, and its arg1 of 1 comes out
        // as "indoor true".
        controller.indoorMapInfo = new IndoorMapInfo();
        MapController.o0OOOoOo handler = new MapController.o0OOOoOo(controller, Looper.getMainLooper());

        // The arguments are handler, what, arg1, arg2 and obj: here what 39, arg1 2 and map id 7.
        handler.sendMessage(Message.obtain(handler, 39, 2, 0, 7L));
        handler.sendMessage(Message.obtain(handler, 39, 2, 0, 8L)); // another map's message: ignored
        handler.sendMessage(Message.obtain(handler, 39, 5, 0, 7L));
        handler.sendMessage(Message.obtain(handler, 2082, 1003, 0));
        handler.sendMessage(Message.obtain(handler, 50, 1, 0));
        // One idle delivers all five messages in the order they were sent, so heard follows that
        // order.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("stopped", "updated", "state 5", "updated", "load true 0", "indoor true"), heard);
        // A delta of 0 asks for an exact float match.
        assertEquals(22f, controller.ooooOO0, 0f);
    }
}
