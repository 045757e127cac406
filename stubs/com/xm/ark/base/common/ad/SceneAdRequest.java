// Stand-in for the ad SDK's ad request: an ad position, with the path it is asked from.
package com.xm.ark.base.common.ad;

public class SceneAdRequest {
    public SceneAdRequest(String adPosition) {
        this(adPosition, null);
    }

    public SceneAdRequest(String adPosition, SceneAdPath adPath) {
    }
}
