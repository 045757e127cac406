/*
 * Maps an AQI string to one of six drawables through AqiFormatter.level, which always returns 0 to
 * 5.
 */
package unnamed;

import com.obraren.weather.R;

/**
 * 空气质量等级的图标
 */
public final class AirQualityIconHelper {
    private static final int[] ICONS = {R.drawable.ic_aqi_1, R.drawable.ic_aqi_2, R.drawable.ic_aqi_3,
            R.drawable.ic_aqi_4, R.drawable.ic_aqi_5, R.drawable.ic_aqi_6};

    private AirQualityIconHelper() {
    }

    public static int getIconRes(String aqi, boolean colored) {
        int value;
        try {
            // Parsing as a double then truncating turns "75.6" into 75; unparsable text becomes 0
            // and picks the first icon, while null throws NullPointerException, which is not
            // caught.
            value = (int) Double.parseDouble(aqi);
        } catch (NumberFormatException e) {
            value = 0;
        }
        return ICONS[AqiFormatter.level(value)];
    }
}
