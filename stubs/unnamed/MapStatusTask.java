// Stand-in for the Baidu map engine's job that redraws the cached tiles for a new status (the SDK is not
// served): there are no tiles to draw, so it does nothing.
package unnamed;

import com.baidu.platform.comapi.map.MapController;
import com.baidu.platform.comapi.map.MapStatus;

public class MapStatusTask implements Runnable {
    public MapStatusTask(MapController.o0OOOoOo handler, MapStatus status) {
    }

    @Override
    public void run() {
    }
}
