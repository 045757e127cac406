/*
 * Privacy policy screen built in code: one padded TextView holding R.string.policy_text, placed
 * inside a ScrollView so long text can scroll.
 */
package com.xm.ark.support.functions;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.weather.R;

/** 隐私政策页 */
public class PolicyPageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 16 dp to pixels: at density 2.0 this is 32 px, and at 1.5 it is 24 px.
        // Math.round turns 2.625 × 16 = 42.0 into 42.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        TextView textView = new TextView(this);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(R.string.policy_text);
        // ScrollView allows one direct child, so the TextView is its only content and scrolls when
        // it is taller than the screen.
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(textView);
        setContentView(scrollView);
    }
}
