/*
 * Writes the int state to CacheStore.store under path, widened to a long.
 */
package unnamed;

/**
 * 记下引导结束时动态壁纸是否在运行（1 在运行，0 没有）
 */
public final class WallpaperApplier {
    private WallpaperApplier() {
    }

    public static void apply(String path, int state) {
        CacheStore.store.encode(path, (long) state);
    }
}
