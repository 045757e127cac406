/*
 * Inflates the settings view and shows the daily-news switch as open or closed from a stored
 * boolean. Taps go to DailyNewsSwitchListener, which receives this fragment and handles the
 * change.
 */
package com.obraren.weather.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obraren.weather.R;

import unnamed.DailyNewsSwitchListener;
import unnamed.SpUtils;
import unnamed.StringDecoder;

/**
 * 设置页：每日资讯推送开关
 */
public class SettingFragment extends Fragment {
    public static boolean enabled;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no stored value, the default true shows wn_btn_open; the image is set only here,
        // each time the view is created.
        View dailyNewsSwitch = view.findViewById(R.id.view_daily_news_switch);
        // 按保存的开关状态显示按钮
        dailyNewsSwitch.setBackgroundResource(SpUtils.getBoolean(StringDecoder.decode(""), true) ? R.drawable.wn_btn_open : R.drawable.wn_btn_close);
        dailyNewsSwitch.setOnClickListener(new DailyNewsSwitchListener(this));
    }
}
