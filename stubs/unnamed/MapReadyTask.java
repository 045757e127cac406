// Stand-in for the Baidu map engine's "map ready" notice (the SDK is not served): nothing waits for it here.
package unnamed;

import com.baidu.platform.comapi.map.MapController;

public class MapReadyTask implements Runnable {
    public MapReadyTask(MapController.o0OOOoOo handler) {
    }

    @Override
    public void run() {
    }
}
