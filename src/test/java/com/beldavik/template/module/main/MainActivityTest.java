/*
 * Drives the main activity through its tab life cycle under Robolectric. First the host property
 * is cleared, and the tab load is expected to end in the error view. Then a two-entry tab list is
 * pushed straight into the view model's LiveData, which must build one tab and one pager page per
 * entry. The two nested fragments are registered by route path, so each tab's route resolves to a
 * page class the test can check with instanceof. Selecting a tab must move the pager, resume that
 * page and recolour the tab's label.
 */
package com.beldavik.template.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.beldavik.template.R;
import com.beldavik.template.module.main.view.MainTabView;
import com.wedev.tools.bean.MainTabBean;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.HostResolver;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Registered under the route given to the first tab. Its view is a bare TextView because the
     * assertions only look at the page's type and life-cycle state.
     */
    @Route(path = "/test/page/first")
    public static class FirstPage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle state) {
            return new TextView(inflater.getContext());
        }
    }

    /**
     * Extends FirstPage and so inherits the same plain view. Its own path lets the assertions on
     * tab two tell the pages apart by class.
     */
    @Route(path = "/test/page/second")
    public static class SecondPage extends FirstPage {
    }

    /**
     * Builds one tab entry. The icon URIs are fixed, so only the id, title and route differ
     * between tabs.
     */
    private static MainTabBean tab(int id, String title, String route) {
        MainTabBean bean = new MainTabBean();
        bean.setId(id);
        bean.setTitle(title);
        bean.setRoute(route);
        bean.setIconSelected("android.resource://com.obraren.weather/drawable/main_tab_icon_selected");
        bean.setIconUnSelect("android.resource://com.obraren.weather/drawable/main_tab_icon_unselected");
        return bean;
    }

    @Test
    public void emptyListShowsErrorViewThenTabListFillsTabsAndPages() throws Exception {
        // The property is cleared before the activity is built, so the tab load runs with no host
        // set; the assertions below expect that load to end in the error view.
        System.clearProperty(HostResolver.HOST_PROPERTY);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Polls for up to 500 rounds of 10 ms, about 5 s. The sleep lets work off the main thread
        // progress, and idling runs what that work posted to the main looper. The loop stops as
        // soon as the tab data is non-null.
        for (int i = 0; i < 500 && activity.viewModel.getTabData().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_view).getVisibility());
        assertEquals(View.GONE, activity.getLoadingLayout().getVisibility());

        // Setting the LiveData directly skips any request. The observer only runs once the main
        // looper is idled on the next line.
        activity.viewModel.getTabData().setValue(Arrays.asList(
                tab(1, "Weather", "/test/page/first"), tab(2, "Poems", "/test/page/second")));
        shadowOf(Looper.getMainLooper()).idle();
        MainTabView tabs = activity.findViewById(R.id.tab_view);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(View.GONE, activity.findViewById(R.id.error_view).getVisibility());
        assertEquals(2, tabs.getTabCount());
        assertEquals("Poems", ((TextView) tabs.getTabAt(1).getCustomView()
                .findViewById(com.elderlyandroid.server.rain.R.id.tab_name)).getText().toString());
        // Page 0 must already be resumed before any tab is selected, so the pager's first page is
        // the active one.
        assertTrue(activity.getPagerAdapter().getItem(0) instanceof FirstPage);
        assertTrue(activity.getPagerAdapter().getItem(0).isResumed());

        // Selecting index 1, the tab with id 2, must move the pager to item 1, resume SecondPage,
        // give its label the selected colour and record 2 as the selected id.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(activity.getPagerAdapter().getItem(1) instanceof SecondPage);
        assertTrue(activity.getPagerAdapter().getItem(1).isResumed());
        TextView second = tabs.getTabAt(1).getCustomView().findViewById(com.elderlyandroid.server.rain.R.id.tab_name);
        assertEquals(tabs.getSelectedColor(), second.getCurrentTextColor());
        assertEquals(2, tabs.getSelectedId());
    }
}
