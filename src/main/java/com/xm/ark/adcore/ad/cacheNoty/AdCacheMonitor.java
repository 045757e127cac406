/*
 * Collects ad-cache listeners and, once started, runs a repeating countdown whose finish hands a
 * cache check to a worker thread; ready ad positions reported back through onAdCacheReady are
 * pushed to each listener on the UI thread. Listeners registered before start() are parked as
 * CacheEntry records and replayed by flushEntries; after start they go straight into adListeners,
 * but only while the global frequency config is enabled. The listener count drives the timer
 * through EventBus: a successful registration posts a start event, removing the last listener
 * posts a stop event, and checkStartEvent reacts on the main thread. App foreground and background
 * changes also start or cancel the timer unless the config says to ignore app state.
 */
package com.xm.ark.adcore.ad.cacheNoty;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.adcore.core.managers.ProcessLifecycleObserver;
import com.xm.ark.adcore.global.AdPositionType;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.StringDecoder;
import unnamed.AdCacheListener;
import unnamed.RepeatCountDownTimer;
import unnamed.GlobalConfigHelper;
import unnamed.AdPositionPipe;
import unnamed.CacheMonitorStatusEvent;
import unnamed.AdCacheCheckTask;
import unnamed.AdCacheCallback;
import unnamed.AdCacheStatistics;
import unnamed.AppStateListener;

public class AdCacheMonitor implements AdCacheCallback, AppStateListener {
    /**
     * Copy-on-write lets notifyListeners iterate while lifecycle callbacks remove listeners
     * concurrently.
     */
    public static final List<AdCacheListener> adListeners = new CopyOnWriteArrayList<>();
    /**
     * Set by start(); it decides whether registerListener queues an entry or registers directly.
     */
    public static volatile boolean started = false;
    /**
     * Set on the first registration after start and required by checkStartEvent before it starts
     * the timer; no shown code sets it back to false.
     */
    public static volatile boolean pending = false;
    /**
     * Guarded by the AdCacheMonitor class lock in addEntry, removeEntry and flushEntries.
     */
    public static List<CacheEntry> entries = new ArrayList<>();
    /**
     * Built with this instance as its AdCacheCallback.
     */
    public final AdCacheCheckTask workTask = new AdCacheCheckTask(this);
    /**
     * Constructed with a 60,000 ms span and a 1,000 ms step; each finish triggers one cache check.
     */
    public final RepeatCountDownTimer timer = new RepeatCountDownTimer((long) (60 * 1000), 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            String name = StringDecoder.decode("");
            // Remaining time is cut to whole seconds, so 59,500 ms becomes 59.
            String msg = StringDecoder.decode("") + millisUntilFinished / 1000 + StringDecoder.decode("");
        }

        @Override
        public void onFinish(int repeatCount) {
            String name = StringDecoder.decode("");
            // A repeat count of Integer.MAX_VALUE gets its own label instead of the number.
            String countStr = repeatCount == Integer.MAX_VALUE ? StringDecoder.decode("") :
                    String.valueOf(repeatCount);
            String threadName = Thread.currentThread().getName();
            String msg = StringDecoder.decode("") + countStr + StringDecoder.decode("") + threadName;
            // The check runs on the global work thread, not on the timer's thread.
            ThreadUtils.runInGlobalWorkThread(getWorkTask()::check);
        }
    };

    public AdCacheMonitor() {

    }

    /**
     * 广播所有注册监听的可展示的广告类型
     *
     * @param adType 广告类型
     * @param ecpm   广告源的ecpm
     */
    public static void notifyListeners(@AdPositionType final int adType, final double ecpm,
                                       final long latency) {
        // With no listeners the call only builds strings and dispatches nothing.
        if (adListeners.size() == 0) {
            String name = StringDecoder.decode("");
            String msg = StringDecoder.decode("");
        } else {
            for (final AdCacheListener listener : adListeners) {
                // Each listener gets its own UI-thread post carrying the captured type, ecpm and
                // latency.
                ThreadUtils.runInUIThread(() -> listener.onAdCached(adType, ecpm, latency));
            }
        }
    }

    /**
     * Matches by identity on both owner and listener, so a null owner matches entries queued with
     * a null owner; only the first match is marked and released, and it stays in the list until
     * flushEntries clears it.
     */
    public static synchronized void removeEntry(@Nullable LifecycleOwner owner, @NonNull AdCacheListener listener) {
        for (CacheEntry entry : entries) {
            if (entry.owner == owner && entry.listener == listener) {
                entry.active = true;
                entry.release();
                break;
            }
        }
    }

    private AdCacheCheckTask getWorkTask() {
        return workTask;
    }

    /**
     * 判断广告频率控制是否开启
     *
     * @return true 则已开启
     */
    public static boolean isAdFrequencyEnabled() {
        GlobalConfigBean configBean = GlobalConfigHelper.getGlobalConfig();

        if (configBean != null && configBean.adFrequencyConfig != null) {
            // Returns true only when the config and its frequency section exist and enable equals
            // 1; any other value gives false.
            return configBean.adFrequencyConfig.enable == 1;
        }

        return false;
    }

    public static void removeListener(@NonNull AdCacheListener listener) {
        adListeners.remove(listener);
        // Emptying the list posts a stop event, which makes checkStartEvent cancel the timer.
        if (adListeners.size() == 0) {
            postStatusEvent(false);
        }
    }

    /**
     * 注册监听
     *
     * @param listener 监听
     */
    public static void registerListener(@Nullable final LifecycleOwner owner, @NonNull final AdCacheListener listener) {
        // Before start() the listener is only queued; the frequency check is deferred until
        // flushEntries replays it.
        if (!started) {
            String name = StringDecoder.decode("");
            String msg = StringDecoder.decode("");
            addEntry(owner, listener);
            return;
        }

        // Set before the frequency check, so a registration rejected by config still marks
        // pending.
        pending = true;
        // 判断频率控制是否开启，开启则进行监听检测，否则不做任何处理
        if (!isAdFrequencyEnabled()) {
            String name = StringDecoder.decode("");
            String msg = StringDecoder.decode("");
            return;
        }
        adListeners.add(listener);

        String name = StringDecoder.decode("");
        String msg = StringDecoder.decode("") + listener;

        if (owner != null) {
            // Destroying the owner removes the listener; this observer itself stays attached to
            // the lifecycle.
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            String name1 = StringDecoder.decode("");
                            String msg1 = StringDecoder.decode("") + listener;
                            removeListener(listener);
                        }
                    }

            );
        } else {
            String name1 = StringDecoder.decode("");
            String msg1 = StringDecoder.decode("") + listener;
        }
        // Every accepted registration posts a start event, and checkStartEvent calls timer.start
        // each time started and pending hold.
        postStatusEvent(true);
    }

    /**
     * 反注册监听
     *
     * @param listener 监听
     */
    public static void unregisterListener(LifecycleOwner owner, AdCacheListener listener) {
        // Removing the entry covers listeners still queued before start; removing the listener
        // covers registered ones.
        removeEntry(owner, listener);
        removeListener(listener);
    }

    public static void postStatusEvent(boolean isStart) {
        // Only reaches checkStartEvent after start() has registered this instance on EventBus.
        EventBus.getDefault().post(new CacheMonitorStatusEvent(isStart));
    }

    public static void addEntry(@Nullable LifecycleOwner owner, @NonNull AdCacheListener listener) {
        synchronized (AdCacheMonitor.class) {
            entries.add(new CacheEntry(owner, listener));
        }

        if (owner != null) {
            // The observer removes itself on destroy, so it runs at most once.
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source,
                                           @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        unregisterListener(owner, listener);

                        owner.getLifecycle().removeObserver(this);
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkStartEvent(CacheMonitorStatusEvent statusEvent) {
        // A start event starts the timer only when both started and pending are true; a stop event
        // cancels it unconditionally.
        if (statusEvent.isStart()) {
            if (started && pending) {
                timer.start();
            } else if (!started) {
                String tag = StringDecoder.decode("");
                String msg = StringDecoder.decode("");
            }else {
                String tag = StringDecoder.decode("");
                String msg = StringDecoder.decode("");
            }
        } else {
            cancelTimer();

            String name = StringDecoder.decode("");
            String msg = StringDecoder.decode("");
        }
    }

    public void startIfEnabled() {
        if (isAdFrequencyEnabled()) {
            // restartIfEnabled checks the same flag again before posting the start.
            restartIfEnabled();
        } else {
            String name = StringDecoder.decode("");
            String msg = StringDecoder.decode("");
        }
    }

    public final void flushEntries() {
        synchronized (AdCacheMonitor.class) {
            if (entries.size() != 0) {

                String name = StringDecoder.decode("");
                String msg = StringDecoder.decode("");

                for (CacheEntry entry : entries) {
                    // Entries marked active by removeEntry are skipped; because started is already
                    // true, registerListener does not add to entries, so the list is not changed
                    // during the loop.
                    if (!entry.active) {
                        registerListener(entry.owner, entry.listener);
                    }
                }
                // Cleared afterward so each queued entry is replayed once.
                entries.clear();
            }
        }
    }

    public void cancelTimer() {
        timer.cancel();
    }

    /**
     * Undoes start()'s registrations but leaves started set.
     */
    public void destroy() {
        cancelTimer();
        ProcessLifecycleObserver.getInstance().removeListener(AdCacheMonitor.this);
        EventBus.getDefault().unregister(this);
    }

    public void start() {
        // Set before flushEntries so replayed registrations go straight to adListeners instead of
        // re-queuing into the list being iterated.
        started = true;
        ProcessLifecycleObserver.getInstance().addListener(AdCacheMonitor.this);
        EventBus.getDefault().register(this);
        flushEntries();
    }

    @Override
    public void onAppStateChanged(boolean isForeground) {
        GlobalConfigBean configBean = GlobalConfigHelper.getGlobalConfig();
        boolean enabled = false;
        // ignoreAppState equal to 1 makes app-state changes do nothing: no start and no cancel.
        if (configBean != null && configBean.adFrequencyConfig != null && configBean.adFrequencyConfig.ignoreAppState == 1) {
            enabled = true;
        }

        String tag = StringDecoder.decode("");
        String msg = StringDecoder.decode("")  + isForeground + StringDecoder.decode("") + enabled;

        if (enabled) {
            return;
        }

        if (isForeground) {
            startIfEnabled();
        } else {
            cancelTimer();
        }
    }

    public void restartIfEnabled() {
        if (isAdFrequencyEnabled()) {
            // 启动计时
            checkStartEvent(new CacheMonitorStatusEvent(true));
        } else {
            String name = StringDecoder.decode("");
            String msg = StringDecoder.decode("") ;
        }
    }

    @Override
    public void onAdCacheReady(HashMap<Integer, AdPositionPipe> positionPipeHashMap) {
        if (positionPipeHashMap.size() == 0) {
            return;
        }

        for (Map.Entry<Integer, AdPositionPipe> entry : positionPipeHashMap.entrySet()) {
            AdPositionPipe pipe = entry.getValue();
            // Each pipe is flagged as notified before its listeners are called.
            pipe.setCacheNotified(true);

            String tag = StringDecoder.decode("");
            String msg = StringDecoder.decode("")
                    + pipe.adLoader.getPositionType() + StringDecoder.decode("")
                    + pipe.adLoader.getPositionId() + StringDecoder.decode("") +
                    pipe.adLoader.getEcpm();

            notifyListeners(pipe.adLoader.getPositionType(),
                    pipe.adLoader.getEcpm(), pipe.getLatency());

            // One statistics report per pipe, after its listeners are dispatched.
            AdCacheStatistics.report(pipe.adLoader.getStatisticsAdBean());
        }
    }

    public static final class CacheEntry {
        public LifecycleOwner owner;
        public AdCacheListener listener;

        /**
         * True once removeEntry has released this record, telling flushEntries to skip it.
         */
        public boolean active;

        public CacheEntry(LifecycleOwner owner, AdCacheListener listener) {
            this.owner = owner;
            this.listener = listener;
        }

        /**
         * Drops the owner and listener references while the record remains in the list until the
         * next flush.
         */
        public final void release() {
            owner = null;
            listener = null;
        }
    }
}
