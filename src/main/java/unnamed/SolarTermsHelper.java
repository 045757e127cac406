/*
 * Shows the solar-term icon only on days when the current lunar date names a term; the term name
 * also becomes the icon's content description.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.nlf.calendar.Lunar;
import com.obraren.weather.R;

/**
 * 今天是节气时显示节气图标
 */
public final class SolarTermsHelper {
    private SolarTermsHelper() {
    }

    public static void bindSolarTerms(ImageView view, Context context) {
        String jieQi = new Lunar().getJieQi();
        view.setVisibility(TextUtils.isEmpty(jieQi) ? View.GONE : View.VISIBLE);
        view.setContentDescription(jieQi);
        view.setImageResource(R.drawable.ic_solar_terms);
    }
}
