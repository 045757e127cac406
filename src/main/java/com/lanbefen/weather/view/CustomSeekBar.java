/*
 * SeekBar disabled right after construction, so it displays progress but ignores user input. Only
 * the XML two-argument constructor exists.
 */
package com.lanbefen.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * 只显示进度、不能拖动的进度条
 */
public class CustomSeekBar extends SeekBar {

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnabled(false);
    }
}
