package com.xm.ark.content.base.network;

import static com.xm.ark.content.ContentTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import com.android.volley.VolleyError;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.content.ContentTestSupport;
import com.xm.ark.content.base.model.ContentConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import unnamed.HostResolver;

@RunWith(RobolectricTestRunner.class)
public class ContentRequestTest {

    @Test
    public void sentAfterTheVisitorLoginAndAnsweredOnTheMainThreadOrToTheErrorListener() throws Exception {
        StubServer server = ContentTestSupport.startServer();
        ContentNetworkController controller = new ContentNetworkController(RuntimeEnvironment.getApplication());
        Object[] answer = new Object[2];
        controller.getContentConfig("content_hot").success(config -> {
            answer[0] = config;
            answer[1] = Thread.currentThread();
        }).requestAfterLogin();
        await(() -> answer[0] != null);
        assertNotNull(ModuleService.getService(IUserService.class).getWxUserInfo().getUserId());
        assertEquals("HOT_SEARCH", ((ContentConfig) answer[0]).type);
        assertEquals(Looper.getMainLooper().getThread(), answer[1]);

        System.setProperty(HostResolver.HOST_PROPERTY, server.url() + "/nowhere");
        VolleyError[] error = new VolleyError[1];
        controller.getContentConfig("content_hot").success(config -> answer[0] = null)
                .fail(e -> error[0] = e).requestAfterLogin();
        await(() -> error[0] != null);
        assertEquals("404", error[0].getMessage());
        assertNotNull(answer[0]);
        System.setProperty(HostResolver.HOST_PROPERTY, server.url());
    }
}
