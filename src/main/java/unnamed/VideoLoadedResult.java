/*
 * Builds the video feed page lazily. The first loadFragment call creates a CsjVideoFragment
 * holding holder.config and, as its content, a draw fragment from the DPSdk factory. Later calls
 * return that instance until onDestroy drops it, and the next call then builds a new one.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.xm.ark.content.base.ContentType;
import com.xm.ark.content.base.video.CsjVideoFragment;
import com.xm.ark.content.base.video.VideoLoader;
import com.xm.ark.content.base.video.VideoParams;
import com.xm.ark.content.base.video.VideoViewListener;

/**
 * 视频流加载结果：穿山甲内容 SDK 的视频流放在 {@link CsjVideoFragment} 中
 */
public final class VideoLoadedResult implements VideoLoader {

    public final Activity activity;
    public final VideoParams params;
    public final ContentConfigHolder holder;
    public CsjVideoFragment fragment;

    public VideoLoadedResult(Activity activity, VideoParams params, ContentConfigHolder holder) {
        this.activity = activity;
        this.params = params;
        this.holder = holder;
    }

    @Override
    public ContentType getType() {
        return ContentType.VIDEO;
    }

    @Override
    public Fragment loadFragment() {
        if (fragment == null) {
            // The detail ad bottom offset becomes the ad offset, and the close button is hidden
            // exactly when close visibility is false.
            DPWidgetDrawParams drawParams = DPWidgetDrawParams.obtain()
                    .adOffset(params.getDetailAdBottomOffset())
                    .hideClose(!params.isCloseVisibility(), null);
            fragment = new CsjVideoFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(StringDecoder.decrypt(""), holder.config);
            fragment.setArguments(bundle);
            fragment.setContentFragment(DPSdk.factory().createDraw(drawParams).getFragment());
        }
        return fragment;
    }

    @Override
    public void loadView(VideoViewListener listener) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Hints sent before the first loadFragment call are dropped and not replayed later.
        if (fragment != null) {
            fragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onDestroy() {
        // Only the reference is cleared; the next loadFragment builds a fresh fragment with fresh
        // draw params.
        fragment = null;
    }
}
