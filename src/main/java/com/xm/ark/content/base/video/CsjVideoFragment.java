/*
 * Hosts a wrapped content fragment like the card variant and also reports how long the content
 * stayed loaded. lazyFetchData attaches the content fragment, records the start time and reads a
 * ContentConfig from the arguments. Visibility, hidden, pause and resume events are forwarded to
 * the content fragment. onDestroy sends the elapsed milliseconds, along with the config, before
 * the base teardown.
 */
package com.xm.ark.content.base.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.xm.ark.content.base.fragment.LazyLoadFragment;
import com.xm.ark.content.base.model.ContentConfig;
import com.xm.ark.content.base.network.stat.ContentStatistics;
import com.xm.ark.content.csj.R;

import java.io.Serializable;

import unnamed.StringDecoder;

public final class CsjVideoFragment extends LazyLoadFragment {

    public Fragment contentFragment;

    public void setContentFragment(Fragment contentFragment) {
        this.contentFragment = contentFragment;
    }

    /**
     * Stays 0 until lazyFetchData attaches a content fragment, so a fragment that never loaded or
     * had no content reports nothing.
     */
    public long startTime;

    /**
     * Stays null when arguments are missing or hold another type; the report is still sent with
     * it.
     */
    public ContentConfig config;

    @Override
    public void lazyFetchData() {
        if (null != contentFragment) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_sdk_csj_fragment_video_layout, contentFragment)
                    .commitAllowingStateLoss();
            // Timed when the commit is queued, not when the child view actually appears.
            startTime = System.currentTimeMillis();
        }

        // Arguments are read even without a content fragment, so config can be set while startTime
        // stays 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable(StringDecoder.decrypt(""));
            if (serializable instanceof ContentConfig) {
                this.config = (ContentConfig) serializable;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This layout must also hold content_sdk_csj_fragment_video_layout, the container
        // lazyFetchData replaces into.
        return inflater.inflate(R.layout.content_sdk_csj_fragment_video, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (contentFragment != null) contentFragment.onHiddenChanged(hidden);
    }

    @Override
    public void onVisible() {
        if (null != contentFragment)
            contentFragment.setUserVisibleHint(true);
    }

    @Override
    public void onInvisible() {
        if (null != contentFragment) {
            contentFragment.setUserVisibleHint(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != contentFragment) {
            contentFragment.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != contentFragment) {
            contentFragment.onResume();
        }
    }

    @Override
    public void onDestroy() {
        // Example: a lazy load at 1,000 ms and destruction at 61,000 ms put 60,000 into the
        // request.
        if (startTime > 0) {
            ContentStatistics.newRequest(StringDecoder.decrypt(""))
                    .config(config)
                    .put(StringDecoder.decrypt(""), System.currentTimeMillis() - startTime)
                    .request23();
        }
        super.onDestroy();
    }
}
