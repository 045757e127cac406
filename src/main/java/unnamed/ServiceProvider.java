/*
 * Singleton whose getter asks ARouter for the weather service on every call instead of caching it;
 * the nested interface is the contract being looked up.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 模块服务的获取入口（ARouter 服务）
 */
public final class ServiceProvider {

    private static final ServiceProvider INSTANCE = new ServiceProvider();

    public static ServiceProvider getInstance() {
        return INSTANCE;
    }

    /** 天气模块服务，没有模块提供时为 null */
    @Nullable
    public WeatherService getWeatherService() {
        return ARouter.getInstance().navigation(WeatherService.class);
    }

    public interface WeatherService {
        void reportEvent(String page, String event, String value);
    }
}
