// Stand-in for the ad SDK's ad listener with empty callbacks.
package unnamed;

import com.xm.ark.adcore.core.bean.ErrorInfo;

public class SimpleAdListener {
    public void onAdLoaded() {
    }

    public void onAdFailed(String message) {
    }

    public void onAdShowed() {
    }

    public void onAdShowFailed() {
    }

    public void onAdShowFailed(ErrorInfo errorInfo) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onVideoFinish() {
    }
}
