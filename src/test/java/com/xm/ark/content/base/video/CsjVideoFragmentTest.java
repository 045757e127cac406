/*
 * Checks that both video fragments show the content SDK's draw feed as a child fragment.
 * CsjVideoFragment obtains it from VideoLoadedResult and its config, and CsjVideoCardFragment
 * wraps a feed passed in. Both are added to the same activity container in one immediate
 * transaction, so their child fragments exist as soon as commitNow returns.
 */
package com.xm.ark.content.base.video;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.xm.ark.content.base.model.ContentConfig;
import com.xm.ark.content.csj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ContentConfigHolder;
import unnamed.VideoLoadedResult;

@RunWith(RobolectricTestRunner.class)
public class CsjVideoFragmentTest {

    /**
     * Looks up the child fragment hosted in the video layout of either fragment.
     */
    private static Fragment feedIn(Fragment fragment) {
        return fragment.getChildFragmentManager().findFragmentById(R.id.content_sdk_csj_fragment_video_layout);
    }

    @Test
    public void videoFragmentsShowTheContentSdksFeed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoParams params = VideoParams.newBuilder("video_pos").closeVisibility(false).build();
        // The loaded fragment for a config holder is a CsjVideoFragment, which keeps the config
        // and creates its own feed fragment as contentFragment.
        CsjVideoFragment video = (CsjVideoFragment) new VideoLoadedResult(activity, params,
                new ContentConfigHolder(new ContentConfig())).loadFragment();
        Fragment feed = DPSdk.factory().createDraw(DPWidgetDrawParams.obtain()).getFragment();
        CsjVideoCardFragment card = CsjVideoCardFragment.newInstance(feed);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, video).add(android.R.id.content, card).commitNow();

        assertNotNull(video.config);
        assertSame(video.contentFragment, feedIn(video));
        // The card hosts the very feed instance it was given, not a copy.
        assertSame(feed, feedIn(card));
    }
}
