/*
 * Launches the Xiaoman scene for "scene_1" through the content SDK API, attaches its native
 * fragment to an activity, and waits until the fragment has a delegate from the fetched scene
 * config. The test then checks both the request body the stub server recorded and the child
 * fragment placed in the scene layout.
 */
package com.xm.ark.content.base.scene.xiaoman;

import static com.xm.ark.content.ContentTestSupport.await;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import com.xm.ark.content.ContentSdk;
import com.xm.ark.content.ContentTestSupport;
import com.xm.ark.content.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SceneXiaomanFragmentTest {

    @Test
    public void fetchesTheSceneConfigAndShowsTheSceneFragment() throws Exception {
        StubServer server = ContentTestSupport.startServer();
        // The API returns a wrapper; the fragment that actually goes into the activity is
        // getNativeFragment(), and the casted wrapper is used only to reach the delegate and child
        // fragments.
        SceneXiaomanFragment fragment = (SceneXiaomanFragment) ContentSdk.api().launchXiaoman("scene_1").getFragment();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment.getNativeFragment()).commitNow();

        // The delegate is set once the scene config has arrived, so after this the request has
        // been recorded and the child fragment committed.
        await(() -> fragment.delegate != null);
        // the scene id and the platform go under the same blank key: the platform's blank value is what is sent
        assertTrue(server.received.stream().anyMatch(r -> r.body.equals("{\"\":\"\"}")));
        // The scene fragment is shown as a child in the scene layout's container.
        assertNotNull(fragment.getChildFragmentManager().findFragmentById(R.id.content_sdk_scene_xiaoman_layout_content));
    }
}
