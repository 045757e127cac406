// Stand-in for the ad SDK's load parameters: kept, never used, as no ad ever loads.
package com.xm.ark.adcore.core;

import android.content.Context;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;

public class AdWorkerParams {
    private ViewGroup bannerContainer;
    private CusStyleRenderFactory cusStyleRenderFactory;

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public void setCusStyleRenderFactory(CusStyleRenderFactory factory) {
        this.cusStyleRenderFactory = factory;
    }

    /** Makes the app's render for an ad of the given style, or null for the SDK's own. */
    public interface CusStyleRenderFactory {
        INativeAdRender getNativeAdRender(int style, Context context, ViewGroup container, NativeAd<?> nativeAd);
    }
}
