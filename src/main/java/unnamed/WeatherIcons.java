/*
 * Maps weather type codes to drawables, background colours, Chinese names and animation URLs, and
 * fills an ImageView or TextView with them. Icon and colour are chosen by testing substrings in a
 * fixed order, while names come from a table filled once when the class loads. setIcon takes the
 * current city's night flag from DayNightStore to choose between the day and night clear icons.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.obraren.weather.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 天气类型对应的图标和颜色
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

    public static int getResId(String type, Boolean night) {
        String code = type == null ? "" : type;
        // Order matters: rain is tested before snow and cloudy, so a code holding both, e.g.
        // "RAIN_SNOW", gives the rain icon, and a null or unmatched type falls through to the
        // clear icons.
        if (code.contains("RAIN")) return R.drawable.ic_weather_rain;
        if (code.contains("SNOW")) return R.drawable.ic_weather_snow;
        if (code.contains("CLOUDY")) return R.drawable.ic_weather_cloudy;
        // night is a Boolean, so null, as for a city with no stored flag, counts as day.
        return Boolean.TRUE.equals(night) ? R.drawable.ic_weather_clear_night : R.drawable.ic_weather_clear;
    }

    /** 首页当前城市的天气图标，白天或夜晚取自该城市的夜晚标记 */
    public static void setIcon(ImageView view, String code) {
        view.setImageResource(getResId(code, DayNightStore.cityNightStates.get(CurrentCityHolder.INSTANCE.getCode())));
    }

    public static int getColorRes(String type, boolean night) {
        String code = type == null ? "" : type;
        if (code.contains("RAIN")) return R.color.weather_bg_rain;
        if (code.contains("SNOW")) return R.color.weather_bg_snow;
        if (code.contains("CLOUDY")) return R.color.weather_bg_cloudy;
        return night ? R.color.weather_bg_clear_night : R.color.weather_bg_clear;
    }

    public static boolean isSameCode(String code, String other) {
        return TextUtils.equals(code, other);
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
            // A non-numeric aqi leaves value at 0, and a decimal is truncated, e.g. "57.8" gives
            // 57, while the text still shows the raw aqi string.
            value = (int) Double.parseDouble(aqi);
        } catch (NumberFormatException ignored) {
        }
        view.setText(withLevel ? aqi + " " + AqiFormatter.format(value) : aqi);
        view.setBackgroundResource(AirQualityIconHelper.getIconRes(aqi, true));
    }
}
