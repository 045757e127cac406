/*
 * Declares the scene entry points a caller uses: fetching an entrance through a listener, getting
 * a fragment, and starting an activity from a context. The nested DefaultImpl is a fallback
 * implementation whose getFragment builds a new SimpleXiaomanFragment on every call, so the
 * @NonNull contract holds without any setup.
 */
package com.xm.ark.content.base.module.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.xm.ark.content.base.scene.xiaoman.XiaomanEntranceListener;
import com.xm.ark.content.base.scene.xiaoman.XiaomanFragment;

/**
 * 场景化实现
 */
public interface SceneXiaomanApi {

    void getEntrance(Context context, XiaomanEntranceListener listener);

    @NonNull
    XiaomanFragment getFragment();

    void startActivity(Context context);

    class DefaultImpl implements SceneXiaomanApi {

        @NonNull
        @Override
        public XiaomanFragment getFragment() {
            return new XiaomanFragment.SimpleXiaomanFragment();
        }

        @Override
        public void getEntrance(Context context, XiaomanEntranceListener listener) {

        }

        @Override
        public void startActivity(Context context) {

        }
    }
}
