package com.xm.ark.content;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.xm.ark.content.base.ContentParams;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import unnamed.HostResolver;

/** Points the content SDK at the server stand-in and waits for answers that come back on the main thread. */
public final class ContentTestSupport {
    private ContentTestSupport() {
    }

    public static StubServer startSdk() throws IOException {
        StubServer server = StubServer.start();
        HostResolver.host = server.url();
        ContentSdk.init(RuntimeEnvironment.getApplication(), new ContentParams(false));
        return server;
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
