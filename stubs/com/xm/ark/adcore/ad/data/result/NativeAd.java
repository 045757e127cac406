// Stand-in for the ad SDK's native ad data: no ad ever loads, so none is made.
package com.xm.ark.adcore.ad.data.result;

public abstract class NativeAd<T> {
}
