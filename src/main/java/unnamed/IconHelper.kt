/*
 * Maps a weather type string to one of four drawables by substring checks, falling back to cloudy;
 * null is treated as empty.
 */
package unnamed

import android.widget.ImageView
import com.obraren.weather.R

/**
 * 天气类型对应的图标
 */
object IconHelper {
    @JvmStatic
    fun setIcon(imageView: ImageView, weatherType: String?) {
        val type = weatherType.orEmpty()
        imageView.setImageResource(
            when {
                // Order matters here: a type containing both RAIN and SNOW gets the rain icon.
                type.contains("RAIN") -> R.drawable.weather_icon_rain
                type.contains("SNOW") -> R.drawable.weather_icon_snow
                type.startsWith("CLEAR") -> R.drawable.weather_icon_clear
                else -> R.drawable.weather_icon_cloudy
            }
        )
    }
}
