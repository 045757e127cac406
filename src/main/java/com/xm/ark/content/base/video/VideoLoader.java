/*
 * Contract for loading video content, either as a Fragment or through a view listener, with a
 * visibility hint. It also holds SimpleLoader, a do-nothing implementation.
 */
package com.xm.ark.content.base.video;

import androidx.fragment.app.Fragment;

import com.xm.ark.content.base.ContentLoader;
import com.xm.ark.content.base.ContentType;

public interface VideoLoader extends ContentLoader {

    /**
     * 获取Fragment 视频内容fragment
     */
    Fragment loadFragment();

    /**
     * 获取View 视频内容View
     */
    void loadView(VideoViewListener listener);

    void setUserVisibleHint(boolean isVisibleToUser);

    /**
     * Reports ContentType.UNKNOWN and returns a new empty Fragment on each loadFragment call.
     * loadView never calls its listener, and the remaining methods do nothing.
     */
    final class SimpleLoader implements VideoLoader {

        @Override
        public ContentType getType() {
            return ContentType.UNKNOWN;
        }

        @Override
        public Fragment loadFragment() {
            return new Fragment();
        }

        @Override
        public void loadView(VideoViewListener listener) {
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {

        }

        @Override
        public void onDestroy() {
        }
    }

}
