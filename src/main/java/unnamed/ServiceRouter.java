/*
 * Singleton holding one WallpaperModule built up front; its wallpaperPath returns the same fixed
 * key string to every caller.
 */
package unnamed;

/**
 * 模块服务的入口
 */
public final class ServiceRouter {
    private static final ServiceRouter ROUTER = new ServiceRouter();
    private final WallpaperModule moduleService = new WallpaperModule();

    public static ServiceRouter router() {
        return ROUTER;
    }

    public WallpaperModule moduleService() {
        return moduleService;
    }

    /**
     * 动态壁纸模块
     */
    public static final class WallpaperModule {
        // 动态壁纸设置状态的存放位置
        public String wallpaperPath() {
            return "WALLPAPER_STATE";
        }
    }
}
