package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.obraren.weather.R;

/**
 * 天气类型对应的图标和颜色
 */
public final class WeatherIcons {
    private WeatherIcons() {
    }

    public static int getResId(String type, Boolean night) {
        String code = type == null ? "" : type;
        if (code.contains("RAIN")) return R.drawable.ic_weather_rain;
        if (code.contains("SNOW")) return R.drawable.ic_weather_snow;
        if (code.contains("CLOUDY")) return R.drawable.ic_weather_cloudy;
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
}
