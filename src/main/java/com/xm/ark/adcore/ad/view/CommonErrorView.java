/*
 * A vertical, centred error view that inflates its own layout into itself and exposes the retry
 * button for a click listener.
 */
package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.xm.ark.content.R;

/**
 * 加载失败视图，带一个重试按钮
 */
public class CommonErrorView extends LinearLayout {

    public View refreshButton;

    public CommonErrorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        inflate(context, R.layout.content_sdk_common_error_view, this);
        // The layout must contain this id, or refreshButton is null and setting a listener throws.
        refreshButton = findViewById(R.id.content_sdk_error_view_refresh);
    }

    public void setRefrshBtClickListner(View.OnClickListener listener) {
        refreshButton.setOnClickListener(listener);
    }
}
