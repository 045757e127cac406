/*
 * Turns process-wide foreground and background transitions from ProcessLifecycleOwner into boolean
 * callbacks for registered AppStateListener objects. A lazily created singleton holds the listener
 * list. init registers one lifecycle observer, whose ON_START and ON_STOP handlers pass true or
 * false through dispatchAppState and dispatchState to notifyListeners. Listeners can be added
 * before init, but no event arrives until init has run.
 */
package com.xm.ark.adcore.core.managers;

import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppStateListener;
import unnamed.AppStateObservable;
import unnamed.StringDecoder;

public class ProcessLifecycleObserver implements AppStateObservable {
    /**
     * A plain ArrayList, so duplicates are kept and each copy is notified, and remove drops one
     * occurrence. A listener that adds or removes listeners inside its callback makes the loop in
     * notifyListeners throw ConcurrentModificationException.
     */
    public final List<AppStateListener> listeners = new ArrayList<>();

    /**
     * Double-checked locking; volatile makes the fully constructed instance visible to other
     * threads.
     */
    public static volatile ProcessLifecycleObserver sInstance;
    public static boolean sInitialized = false;

    public static AppStateObservable getInstance() {
        if (sInstance == null) {
            synchronized (ProcessLifecycleObserver.class) {
                if (sInstance == null) {
                    sInstance = new ProcessLifecycleObserver();
                }
            }
        }

        ProcessLifecycleObserver instance = sInstance;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return instance;
    }

    public static void init() {
        // Prevents a second lifecycle observer from being registered, which would deliver every
        // event twice.
        if (!sInitialized) {
            sInitialized = true;
            ((ProcessLifecycleObserver) getInstance()).registerLifecycleObserver();
        }
    }

    public final void notifyListeners(boolean inForeground) {
        // Listeners run in the order they were added, on the thread that delivers the lifecycle
        // event.
        for (AppStateListener listener : listeners) {
            listener.onAppStateChanged(inForeground);
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public final void dispatchState(boolean inForeground) {
        notifyListeners(inForeground);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void addListener(AppStateListener listener) {
        listeners.add(listener);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void removeListener(AppStateListener listener) {
        listeners.remove(listener);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void registerLifecycleObserver() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        // ProcessLifecycleOwner's lifecycle must be observed from the main thread. A newly added
        // observer is brought up to the current state, so if the app has already started,
        // onAppForeground fires during this call.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onAppForeground() {
                StringDecoder.decode("");
                StringDecoder.decode("");
                dispatchAppState(ProcessLifecycleObserver.this, true);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onAppBackground() {
                StringDecoder.decode("");
                StringDecoder.decode("");
                dispatchAppState(ProcessLifecycleObserver.this, false);

                for (int i = 0; i < 10; i++) {
                }
            }
        });
    }

    public static void dispatchAppState(ProcessLifecycleObserver appStateObservable, boolean inForeground) {
        appStateObservable.dispatchState(inForeground);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
