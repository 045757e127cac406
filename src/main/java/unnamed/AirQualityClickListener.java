/*
 * Click listener that sends the weather_24hour_air_quality event with areaID as the city property;
 * the ids are fixed at construction, so each city needs its own instance.
 */
package unnamed;

import android.view.View;

/**
 * 点击24小时卡片的空气质量一栏：上报城市
 */
public class AirQualityClickListener implements View.OnClickListener {
    public final String areaID;
    public final String areaName;

    public AirQualityClickListener(String areaID, String areaName) {
        this.areaID = areaID;
        this.areaName = areaName;
    }

    @Override
    public void onClick(View view) {
        EventTracker.track("weather_24hour_air_quality", "city", areaID);
    }
}
