package com.xm.ark.content;

import static com.xm.ark.content.ContentTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;

import com.xm.ark.content.base.info.InfoListener;
import com.xm.ark.content.base.info.InfoLoader;
import com.xm.ark.content.base.info.InfoParams;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentSdkTest {

    @Test
    public void infoLoadIsDispatchedByTheContentConfigToTheChannelsItems() throws Exception {
        ContentTestSupport.startServer();
        assertTrue(ContentSdk.initialized); // by the Application

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Object[] loaded = new Object[2];
        ContentSdk.api().load(activity, InfoParams.newBuilder("content_info").listener(new InfoListener() {
            @Override
            public void onLoaded(@NonNull InfoLoader loader, List<String> channelIds) {
                loaded[0] = loader;
                loaded[1] = channelIds;
            }

            @Override
            public void onLoadedError(String msg) {
            }
        }).build());
        await(() -> loaded[0] != null);
        assertEquals(List.of("1022"), loaded[1]);

        ListFragment channel = (ListFragment) ((InfoLoader) loaded[0]).loadFragment("1090");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, channel).commitNow();
        assertEquals(3, channel.getListView().getCount());
    }
}
