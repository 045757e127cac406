/*
 * Checks that BaiDuNewsFragment fills its tabs and pager from the content server, with one tab and
 * one page per channel, and that it loads only once. The show helper starts the shared content
 * server and attaches the fragment to a set-up activity. It then waits until the adapter holds
 * both channels, so each test begins with the first load complete.
 */
package com.oppo.news.fragment;

import static com.xm.ark.content.ContentTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;

import com.xm.ark.content.ContentTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class BaiDuNewsFragmentTest {

    /**
     * The controller is returned instead of the activity so a test can drive lifecycle steps such
     * as pause and resume.
     */
    private static ActivityController<FragmentActivity> show(BaiDuNewsFragment fragment) throws Exception {
        ContentTestSupport.startServer();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Two items means both channels from the server have been handed to the adapter.
        await(() -> fragment.adapter.getItemCount() == 2);
        return controller;
    }

    @Test
    public void firstResumeShowsOneTabAndOnePagePerChannel() throws Exception {
        BaiDuNewsFragment fragment = BaiDuNewsFragment.newInstance(true);
        show(fragment);

        assertEquals(2, fragment.binding.tabLayout.getTabCount());
        for (int i = 0; i < 2; i++) { // each tab is named after its channel's page
            // Each tab uses a custom TextView whose text must match the page title the adapter
            // holds for that position.
            assertEquals(fragment.adapter.pageTitles.get(i), ((TextView) fragment.binding.tabLayout.getTabAt(i).getCustomView()).getText().toString());
        }
        // The fragment created with true shows the fake status bar and hides the other view.
        assertEquals(View.VISIBLE, fragment.binding.fakeStatusBar.getVisibility());
        assertEquals(View.GONE, fragment.binding.view.getVisibility());
        // ViewPager2's fragment adapter tags each page's fragment f followed by its item id, so f0
        // is the first channel's page.
        ListFragment page = (ListFragment) fragment.getChildFragmentManager().findFragmentByTag("f0");
        await(() -> page.getView() != null);
        assertEquals(6, page.getListView().getCount()); // the first channel's items
    }

    @Test
    public void baseFragmentInjectsTheTabNameAndLoadsOnlyOnTheFirstResume() throws Exception {
        BaiDuNewsFragment fragment = BaiDuNewsFragment.newInstance(false);
        Bundle arguments = new Bundle();
        arguments.putString(StringDecoder.decode(""), "news");
        fragment.setArguments(arguments);
        ActivityController<FragmentActivity> controller = show(fragment);
        BaiDuNewsAdapter loaded = fragment.adapter;

        // A pause and resume after the first load must keep the same adapter instance, showing
        // that later resumes do not reload.
        controller.pause().resume();
        assertSame(loaded, fragment.adapter);
        assertEquals("news", fragment.tabName);
    }
}
