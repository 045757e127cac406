/*
 * Title bar view that inflates content_sdk_common_action_bar into itself, and lets callers set the
 * back button's click action and the title text.
 */
package com.xm.ark.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.xm.ark.content.R;

/**
 * 标题栏：返回按钮和标题
 */
public class CommonActionBar extends LinearLayout {

    public TextView backButton;
    public TextView titleView;

    /**
     * The only constructor takes an AttributeSet, which suits XML inflation; creating it from code
     * means passing null.
     */
    public CommonActionBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // View.inflate with this as root attaches the layout's views as children of this bar, so
        // findViewById below can see them.
        inflate(context, R.layout.content_sdk_common_action_bar, this);
        // These lookups must come after inflate. If the layout lacks either id, the field is null
        // and the setters below throw.
        backButton = findViewById(R.id.content_sdk_action_bar_back);
        titleView = findViewById(R.id.content_sdk_action_bar_title);
    }

    public void setBackButtonOnClickListener(View.OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
