/*
 * Adds a Baidu info fragment for the content_info position to an activity and checks that it loads
 * its first page and then a second page when scrolled to the end. The load-more view tracks scroll
 * positions, and the test feeds it an idle scroll state once its last visible item reaches the
 * total.
 */
package com.xm.ark.content.base.info.baidu;

import static com.xm.ark.content.ContentTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.widget.AbsListView;

import androidx.fragment.app.FragmentActivity;

import com.xm.ark.content.ContentTestSupport;
import com.xm.ark.content.base.model.ContentConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.os.Bundle;

import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ContentBaiduInfoFragmentTest {

    @Test
    public void showsThePositionsItemsAndLoadsMoreAtTheEndOfTheList() throws Exception {
        ContentTestSupport.startServer();
        ContentConfig config = new ContentConfig();
        config.contentPosId = "content_info";
        ContentBaiduInfoFragment fragment = new ContentBaiduInfoFragment();
        Bundle bundle = new Bundle();
        // The fragment reads its ContentConfig from the arguments under the key StringDecoder
        // produces.
        bundle.putSerializable(StringDecoder.decode(""), config);
        fragment.setArguments(bundle);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The first page results in 8 entries in the fragment's items list.
        await(() -> fragment.items.size() == 6 + 2);
        // Selecting past the last entry scrolls to the end. The next wait lets the load-more
        // view's scroll callback record that the last visible item equals the total.
        fragment.listView.setSelection(fragment.items.size());
        await(() -> fragment.loadView.lastVisibleItem == fragment.loadView.totalItemCount);
        // The idle scroll state at the end of the list is what triggers the next page request.
        fragment.loadView.onScrollStateChanged(fragment.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);

        await(() -> fragment.items.size() > 8);
        // The second page doubles the list from 8 to 16 entries.
        assertEquals(12 + 4, fragment.items.size());
    }
}
