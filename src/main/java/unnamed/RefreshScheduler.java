/*
 * Holds at most one deferred task in a singleton; run clears it before running it, so it fires
 * only once.
 */
package unnamed;

/**
 * 城市列表加载前请求的刷新，在列表加载后执行
 */
public final class RefreshScheduler {
    private static final RefreshScheduler INSTANCE = new RefreshScheduler();
    public Runnable pending;

    public static RefreshScheduler getInstance() {
        return INSTANCE;
    }

    public void run() {
        Runnable task = pending;
        pending = null;
        if (task != null) task.run();
    }
}
