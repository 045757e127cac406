// Stand-in for the ad SDK's custom native-ad render (style 51): no ad comes to render.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class CustomStyleRender {
    public CustomStyleRender(Context context, ViewGroup container) {
    }
}
