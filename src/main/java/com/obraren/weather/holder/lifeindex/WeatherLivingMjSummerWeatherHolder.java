/*
 * Turns realtime weather and the 15-day forecast into four short index texts: dress, car wash,
 * sport and cold. bindCity only stores the city for later use. bindWeather does all the reading
 * and writes the four views through setText.
 */
package com.obraren.weather.holder.lifeindex;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.tools.bean.WRealtimeBean;
import com.obraren.weather.R;

import java.util.List;

/**
 * 生活指数卡片：由实况和今明两天预报得出穿衣、洗车、运动、感冒指数
 */
public class WeatherLivingMjSummerWeatherHolder extends RecyclerView.ViewHolder {
    public String cityName;
    public String cityId;

    public WeatherLivingMjSummerWeatherHolder(View itemView) {
        super(itemView);
    }

    public void bindCity(String cityName, String cityId) {
        this.cityName = cityName;
        this.cityId = cityId;
    }

    public void bindWeather(List<WForecast15DayBean> forecastList, WRealtimeBean realtime) {
        // Truncates toward zero after parsing, so a reading of 27.9 becomes 27; a null or
        // non-numeric temperature throws.
        int temperature = (int) Double.parseDouble(realtime.temperature);
        // At 28 and above gives 短袖, 20 to 27 长袖, 10 to 19 外套, and below 10 棉衣; 27.9 therefore
        // lands on 长袖.
        String dress = temperature >= 28 ? "短袖" : temperature >= 20 ? "长袖" : temperature >= 10 ? "外套" : "棉衣";
        boolean rainSoon = false;
        // Looks only at positions 1 and 2, so position 0 never affects car washing. Rain or snow
        // by day or by night on either day marks it 不宜.
        for (int i = 1; i <= 2 && i < forecastList.size(); i++) {
            rainSoon |= isWet(forecastList.get(i).dayWeatherType) || isWet(forecastList.get(i).nightWeatherType);
        }
        boolean sportBad = realtime.getAqiInt() > 150 || isWet(realtime.weatherType);
        // Uses position 1, or position 0 when the list has a single entry; an empty list gives
        // index -1 and throws.
        WForecast15DayBean today = forecastList.get(Math.min(1, forecastList.size() - 1));
        // A spread of at least 10 degrees counts as a risk: min 15 and max 25 gives 易发, while min
        // 16 and max 25 gives 少发.
        boolean coldRisk = today.temperature.max - today.temperature.min >= 10;
        setText(R.id.tv_index_dress, "穿衣 " + dress);
        setText(R.id.tv_index_car_wash, "洗车 " + (rainSoon ? "不宜" : "适宜"));
        setText(R.id.tv_index_sport, "运动 " + (sportBad ? "不宜" : "适宜"));
        setText(R.id.tv_index_cold, "感冒 " + (coldRisk ? "易发" : "少发"));
    }

    private static boolean isWet(String weatherType) {
        // Matches by substring, so any type containing RAIN or SNOW counts as wet; null is treated
        // as dry.
        return weatherType != null && (weatherType.contains("RAIN") || weatherType.contains("SNOW"));
    }

    private void setText(int id, String text) {
        ((TextView) itemView.findViewById(id)).setText(text);
    }
}
