/*
 * Copies lunar strings into four text views by position: index 0 to the date, 1 to the year, 2 to
 * yi and 3 to ji.
 */
package com.obraren.weather.fragment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.R;

/**
 * 农历卡片：农历日期、干支年、宜、忌
 */
public class AirLunarHolder extends RecyclerView.ViewHolder {
    private static final int[] IDS = {R.id.tv_lunar_date, R.id.tv_lunar_year, R.id.tv_lunar_yi, R.id.tv_lunar_ji};

    public AirLunarHolder(View itemView) {
        super(itemView);
    }

    public void bindLunar(String[] lunarInfo) {
        // Stops at the shorter of the two arrays, so a two-element array fills only date and year
        // and entries past the fourth are ignored; a null array throws.
        for (int i = 0; i < IDS.length && i < lunarInfo.length; i++) {
            ((TextView) itemView.findViewById(IDS[i])).setText(lunarInfo[i]);
        }
    }
}
