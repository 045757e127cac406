/*
 * Robolectric tests for the widget screens. PathActivity must start MainActivity when asked to
 * open this app and only finish otherwise. WidgetActivity must keep one page after recreation,
 * show the add guide, report the widget as not added and close from its back button.
 */
package cn.dallanor.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.dallanor.widget.activity.PathActivity;
import cn.dallanor.widget.activity.WidgetActivity;
import cn.dallanor.widget.fragment.WidgetFragment;

import com.beldavik.template.module.main.MainActivity;
import com.xm.ark.support.functions.widget.WidgetGuideDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void trampolineOpensTheAppOrFallsBackWithoutWeChat() {
        Intent open = new Intent(app, PathActivity.class).putExtra("launchType", "app")
                .putExtra("appPkgName", app.getPackageName()).putExtra("widgetType", 14);
        PathActivity activity = Robolectric.buildActivity(PathActivity.class, open).setup().get();
        // getNextStartedActivity removes the intent it returns, so the later assertNull sees only
        // what the second PathActivity started.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // no launch type: the mini-program branch, and with no WeChat installed it only finishes
        PathActivity miniProgram = Robolectric.buildActivity(PathActivity.class).setup().get();
        assertTrue(miniProgram.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void widgetScreenChecksTheWidgetAndShowsTheAddGuide() {
        // made again after a rotation: the restored page is kept, not covered by a second one
        WidgetActivity activity = Robolectric.buildActivity(WidgetActivity.class).setup().recreate().get();
        // Runs pending main-thread work so fragment transactions started during setup and recreate
        // finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        // Looks the page up by its class name as tag; a different fragment type there fails the
        // cast.
        WidgetFragment fragment = (WidgetFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(WidgetFragment.class.getName());
        assertTrue(fragment.getChildFragmentManager().findFragmentByTag(WidgetGuideDialog.class.getName()) instanceof WidgetGuideDialog);
        // No widget is placed in this test, so the state text must read as not added.
        assertEquals(activity.getString(R.string.widget_not_added),
                ((TextView) fragment.requireView().findViewById(R.id.widget_state)).getText().toString());

        // performClick runs the back button's listener directly, which must finish the activity.
        fragment.requireView().findViewById(R.id.widget_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
