// Stand-in for the ad SDK's custom native-ad render (style 51): no ad comes to render.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.view.style.INativeAdRender;

public class CustomStyleRender implements INativeAdRender {
    public CustomStyleRender(Context context, ViewGroup container) {
    }
}
