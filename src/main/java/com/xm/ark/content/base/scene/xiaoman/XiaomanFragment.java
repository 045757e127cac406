/*
 * Contract for a pluggable content fragment. The host takes the Android Fragment to display from
 * getNativeFragment and forwards back presses, extra callbacks and, through IPluginWithViewState,
 * the view-state handler, then calls destroy when done.
 */
package com.xm.ark.content.base.scene.xiaoman;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import com.xm.ark.content.base.IPluginViewState;
import com.xm.ark.content.base.IPluginWithViewState;

public interface XiaomanFragment extends IPluginWithViewState {

    boolean backPressed();

    Fragment getNativeFragment();

    void setExtraFunction(XiaomanExtra extra);

    void destroy();

    @Keep
    class SimpleXiaomanFragment implements XiaomanFragment {

        @Override
        public boolean backPressed() {
            for (int i = 0; i < 10; i++) {}
            return false;
        }

        @Override
        public Fragment getNativeFragment() {
            final Fragment ret = new Fragment();
            for (int i = 0; i < 10; i++) {}
            return ret;
        }

        @Override
        public void setExtraFunction(XiaomanExtra extra) {
            for (int i = 0; i < 10; i++) {}
        }

        @Override
        public void destroy() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void setLoading(IPluginViewState state) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

    }

}
