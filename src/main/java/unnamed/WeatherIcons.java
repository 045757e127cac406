package unnamed;

import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 天气类型对应的图标和动画
 */
public final class WeatherIcons {
    private static final Map<String, String> NAMES = new HashMap<>();

    static {
        String[][] names = {{"CLEAR_DAY", "晴"}, {"CLEAR_NIGHT", "晴"}, {"PARTLY_CLOUDY_DAY", "多云"},
                {"PARTLY_CLOUDY_NIGHT", "多云"}, {"CLOUDY", "阴"}, {"LIGHT_HAZE", "轻度雾霾"}, {"FOG", "雾"},
                {"WIND", "大风"}, {"LIGHT_RAIN", "小雨"}, {"MODERATE_RAIN", "中雨"}, {"HEAVY_RAIN", "大雨"},
                {"STORM_RAIN", "暴雨"}, {"LIGHT_SNOW", "小雪"}, {"MODERATE_SNOW", "中雪"}, {"HEAVY_SNOW", "大雪"}};
        for (String[] name : names) {
            NAMES.put(name[0], name[1]);
        }
    }

    private WeatherIcons() {
    }

    /** 天气类型的名称，未知类型为空 */
    public static String getWeatherName(String type) {
        String name = NAMES.get(type);
        return name == null ? "" : name;
    }

    /** 天气动画的地址（服务器上，按天气类型和白天夜晚） */
    public static String getAnimationUrl(String weatherType, boolean night) {
        return HostResolver.getHost() + "/weather/anim?type=" + weatherType + "&night=" + night;
    }

    /** 空气质量：数值和等级，背景为等级的图标 */
    public static void bindAirQuality(TextView view, String aqi, boolean withLevel) {
        int value = 0;
        try {
            value = (int) Double.parseDouble(aqi);
        } catch (NumberFormatException ignored) {
        }
        view.setText(withLevel ? aqi + " " + AqiFormatter.format(value) : aqi);
        view.setBackgroundResource(AirQualityIconHelper.getIconRes(aqi, true));
    }
}
