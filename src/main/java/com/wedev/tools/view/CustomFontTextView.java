/*
 * Behaves as AppCompatTextView; only the XML constructor exists, so code cannot create it from a
 * Context alone.
 */
package com.wedev.tools.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自定义字体的文字控件
 */
public class CustomFontTextView extends AppCompatTextView {
    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
