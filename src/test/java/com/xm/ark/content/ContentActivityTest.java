/*
 * Launches ContentActivity for a content position id and waits for the configuration fetched from
 * the stub server to be shown. Depending on that configuration, the activity shows an error view,
 * a Baidu info fragment or the hot-search module. A new stub server is started for each test, and
 * the host property points at it unless a test redirects it.
 */
package com.xm.ark.content;

import static com.xm.ark.content.ContentTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.xm.ark.content.base.info.baidu.ContentBaiduInfoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import unnamed.HostResolver;
import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ContentTestSupport.startServer();
    }

    /**
     * The position id is passed under the extra key produced by StringDecoder, the same decoder
     * the activity uses to read it.
     */
    private static ContentActivity start(String posId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
                .putExtra(StringDecoder.decode(""), posId);
        return Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
    }

    private static Fragment content(ContentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_sdk_content_layout_content);
    }

    @Test
    public void failingServerShowsTheErrorViewAndRetryFetchesAgain() throws Exception {
        // Appending a path that the stub server does not serve makes the config request fail, so
        // the activity shows its error view and hides the loading view.
        System.setProperty(HostResolver.HOST_PROPERTY, server.url() + "/nowhere");
        ContentActivity activity = start("content_info");
        await(() -> activity.errorView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.loadingView.getVisibility());

        // Restoring the working host before pressing refresh is what makes the retry succeed and
        // replace the error view with the content fragment.
        System.setProperty(HostResolver.HOST_PROPERTY, server.url());
        activity.errorView.refreshButton.performClick();
        await(() -> content(activity) instanceof ContentBaiduInfoFragment);
        assertEquals(View.GONE, activity.errorView.getVisibility());
    }

    @Test
    public void configOfAPlatformWithoutAPageShowsTheErrorView() throws Exception {
        // The fetch succeeds here, but this position's platform has no page, so the error view is
        // shown instead.
        ContentActivity activity = start("content_kuaishou");
        await(() -> activity.errorView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.loadingView.getVisibility());
    }

    @Test
    public void hotSearchConfigShowsTheBaiduModuleFragment() throws Exception {
        ContentActivity activity = start("content_hot");
        await(() -> content(activity) != null);
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        // The action bar title shows the position id.
        assertEquals("content_hot", activity.actionBar.titleView.getText().toString());
    }
}
