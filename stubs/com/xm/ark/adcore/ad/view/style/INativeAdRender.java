// Stand-in for the ad SDK's native ad render type: what a custom style render factory returns.
package com.xm.ark.adcore.ad.view.style;

public interface INativeAdRender {
}
