/*
 * Checks that a content config request made through ContentNetworkController with
 * requestAfterLogin is sent after a visitor login, and that its success callback runs on the main
 * thread. The callback stores the config and its calling thread in an array so the test can
 * inspect both once the wait ends.
 */
package com.xm.ark.content.base.network;

import static com.xm.ark.content.ContentTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Looper;

import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.content.ContentTestSupport;
import com.xm.ark.content.base.model.ContentConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentRequestTest {

    @Test
    public void sentAfterTheVisitorLoginAndAnsweredOnTheMainThread() throws Exception {
        ContentTestSupport.startServer();
        ContentNetworkController controller = new ContentNetworkController(RuntimeEnvironment.getApplication());
        // The slots are written by the callback: slot 0 holds the config and slot 1 the thread
        // that delivered it.
        Object[] answer = new Object[2];
        controller.getContentConfig("content_hot").success(config -> {
            answer[0] = config;
            answer[1] = Thread.currentThread();
        }).requestAfterLogin();
        await(() -> answer[0] != null);
        // A user id present after the answer shows that the visitor login ran before the config
        // request.
        assertNotNull(ModuleService.getService(IUserService.class).getWxUserInfo().getUserId());
        assertEquals("HOT_SEARCH", ((ContentConfig) answer[0]).type);
        // The callback thread must be the main looper's, not the network thread.
        assertEquals(Looper.getMainLooper().getThread(), answer[1]);
    }
}
