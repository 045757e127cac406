/*
 * Covers the news list host and its content pages against the content server. The tests check
 * where the host's tabs sit, the loading animation, hand-over to the list, and an answer arriving
 * after its fragment is removed. They also check the failure path when the host points at a port
 * with no server. Every fragment is attached to a fresh set-up activity through the show helper.
 */
package com.oppo.news.fragment;

import static com.xm.ark.content.ContentTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.oppo.news.R;
import com.xm.ark.content.ContentTestSupport;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import unnamed.HostResolver;

@RunWith(RobolectricTestRunner.class)
public class BaiduNewsListFragmentTest {

    /**
     * Returns the activity because content pages are found in its fragment manager by tag.
     */
    private static FragmentActivity show(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void listHostShowsOneContentPageUnderTheStatusBar() throws Exception {
        ContentTestSupport.startServer();
        BaiduNewsListFragment fragment = BaiduNewsListFragment.newInstance("", true);
        FragmentActivity activity = show(fragment);
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("f0") != null);

        View tabs = fragment.requireView().findViewById(R.id.tab_layout);
        // The tab layout's top margin equals the status bar height so the tabs sit below it.
        assertEquals(BarUtils.getStatusBarHeight(), ((ViewGroup.MarginLayoutParams) tabs.getLayoutParams()).topMargin);
        ViewPager2 pager = fragment.requireView().findViewById(R.id.viewPager);
        assertEquals(1, pager.getAdapter().getItemCount());
        BaiduNewsContentFragment page = (BaiduNewsContentFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        // The content page loads asynchronously and then puts a child list into its container; the
        // test only waits for that to happen.
        await(() -> page.getChildFragmentManager().findFragmentById(R.id.fragment_container) != null);
    }

    @Test
    public void contentPageShowsTheLoadingAnimationThenTheChannelsItems() throws Exception {
        ContentTestSupport.startServer();
        BaiduNewsContentFragment fragment = BaiduNewsContentFragment.newInstance("", false, true);
        show(fragment);
        View loading = fragment.requireView().findViewById(R.id.lottie_fan2);
        View container = fragment.requireView().findViewById(R.id.fragment_container);
        // Straight after attaching, before any answer, the loading animation is visible.
        assertEquals(View.VISIBLE, loading.getVisibility());

        // The container becomes visible once the channel's items have arrived and been handed to
        // the list.
        await(() -> container.getVisibility() == View.VISIBLE);
        ListFragment list = (ListFragment) fragment.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(6, list.getListView().getCount());
        // The animation is hidden only after a further 1500 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.GONE, loading.getVisibility());
    }

    @Test
    public void contentPageTakesAnEmptyChannelListAndAnAnswerAfterItIsGone() throws Exception {
        // The server is kept so the test can count the requests it has received.
        StubServer server = ContentTestSupport.startServer();
        BaiduNewsContentFragment empty = BaiduNewsContentFragment.newInstance("content_empty", false, true);
        show(empty);
        View container = empty.requireView().findViewById(R.id.fragment_container);
        // A content_empty page still reaches a visible container once its answer arrives.
        await(() -> container.getVisibility() == View.VISIBLE);

        // removed before the answer comes: the answer is dropped
        int asked = server.received.size();
        // The count taken first lets the test wait for this page's own request instead of an
        // earlier one.
        BaiduNewsContentFragment gone = BaiduNewsContentFragment.newInstance("", false, true);
        FragmentActivity activity = show(gone);
        activity.getSupportFragmentManager().beginTransaction().remove(gone).commitNow();
        // Removal happens before the request reaches the server, so the answer can only come back
        // after the fragment is gone.
        await(() -> server.received.size() > asked);
        // Around a second of sleeping and idling gives that late answer time to reach the main
        // looper.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The removed fragment still has no view, so the late answer did not bring it back.
        assertNull(gone.getView());
    }

    @Test
    public void aFailedLoadHidesTheAnimationAndShowsTheFailureToast() throws Exception {
        // The current host is saved so the finally block can restore it for later tests.
        String host = HostResolver.getHost();
        System.setProperty(HostResolver.HOST_PROPERTY, "http://127.0.0.1:1"); // nothing listens there
        try {
            // No toast may exist yet, or the await below could succeed on an older one.
            assertNull(ShadowToast.getLatestToast());
            BaiduNewsContentFragment fragment = BaiduNewsContentFragment.newInstance("", false, false);
            show(fragment);
            await(() -> ShadowToast.getLatestToast() != null);

            assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
            // After a failure the animation, the container and the title background are all
            // hidden, leaving only the toast.
            assertEquals(View.GONE, fragment.requireView().findViewById(R.id.lottie_fan2).getVisibility());
            assertEquals(View.GONE, fragment.requireView().findViewById(R.id.fragment_container).getVisibility());
            assertEquals(View.GONE, fragment.requireView().findViewById(R.id.view_bg_title).getVisibility());
        } finally {
            // Restored even when an assertion fails, so a test that follows does not inherit the
            // dead address.
            System.setProperty(HostResolver.HOST_PROPERTY, host);
        }
    }
}
