/*
 * Shows the about-us layout and hands taps on its policy entry to an AboutPolicyClickListener that
 * receives this activity.
 */
package com.obraren.weather.setting

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.obraren.weather.R
import unnamed.AboutPolicyClickListener

/**
 * 关于我们
 */
class AboutUsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        // The layout must contain about_policy, or the lookup returns null and this call throws.
        findViewById<View>(R.id.about_policy).setOnClickListener(AboutPolicyClickListener(this))
    }
}
