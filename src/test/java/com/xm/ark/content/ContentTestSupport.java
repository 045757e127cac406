/*
 * Shared setup for the content tests: it starts a stub server, points the app's host setting at
 * it, and waits on the main looper for answers. Network replies are delivered by posting to the
 * main looper, so waiting means idling that looper repeatedly until a condition holds.
 */
package com.xm.ark.content;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import unnamed.HostResolver;

/** Points the app at the server stand-in and waits for answers that come back on the main thread. */
public final class ContentTestSupport {
    private ContentTestSupport() {
    }

    /** Starts the server stand-in and points the app's host setting at it (the Application has set up the SDK). */
    public static StubServer startServer() throws IOException {
        StubServer server = StubServer.start();
        System.setProperty(HostResolver.HOST_PROPERTY, server.url());
        return server;
    }

    /**
     * Idles the main looper and sleeps 10 ms, for at most 500 rounds (about five seconds), until
     * the condition holds. It never fails by itself: after the last round it idles once more and
     * returns, leaving the caller's assertions to detect a timeout.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
