/*
 * Static, process-wide state: two flags that start false, and a map from city code to a night
 * flag.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 白天/夜晚状态：当前页面是否夜晚，以及各城市（按城市编码）是否夜晚
 */
public class DayNightStore {
    public static boolean isNight = false;

    // 首页悬浮广告已展示过
    public static boolean globalAdShown = false;

    public static final Map<String, Boolean> cityNightStates = new HashMap<>();
}
