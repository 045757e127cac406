/*
 * Sets a TextView's typeface from a family name and a style, using the fallback family when the
 * name is empty; family must not be null.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * 文字字体：按字体名和样式设置
 */
public final class FontUtils {
    private FontUtils() {
    }

    public static void applyFont(TextView textView, String family, String fallbackFamily, int style) {
        textView.setTypeface(Typeface.create(family.isEmpty() ? fallbackFamily : family, style));
    }
}
