/*
 * Checks that RainRemindDialog and SolarTermsDialog behave alike. The first click on the like
 * image shows like_enable, a second click shows like_disable, and a click on the close view
 * dismisses the dialog. The activity is a field, so JUnit builds a fresh one for each test
 * instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import com.lanbefen.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemindDialogsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void likeTogglesTheImageAndCloseDismisses() {
        RainRemindDialog rain = new RainRemindDialog(activity);
        rain.show();
        likeAndClose(rain, rain.getBinding().likeImage, rain.getBinding().close);
        SolarTermsDialog solar = new SolarTermsDialog(activity);
        solar.show();
        likeAndClose(solar, solar.getBinding().likeImage, solar.getBinding().close);
    }

    private static void likeAndClose(Dialog dialog, ImageView like, android.view.View close) {
        like.performClick();
        // getCreatedFromResId reports which resource the drawable was loaded from, which tells the
        // two images apart without comparing pixels.
        assertEquals(R.drawable.like_enable, shadowOf(like.getDrawable()).getCreatedFromResId());
        like.performClick();
        assertEquals(R.drawable.like_disable, shadowOf(like.getDrawable()).getCreatedFromResId());
        assertTrue(dialog.isShowing());
        close.performClick();
        assertFalse(dialog.isShowing());
    }
}
