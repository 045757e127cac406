// Stand-in for the Baidu map engine's status snapshot handed to its overlay listeners (the SDK is not served).
package unnamed;

import com.baidu.platform.comapi.map.MapStatus;

public class MapSnapshot {
    public final MapStatus status;

    public MapSnapshot(MapStatus status) {
        this.status = status;
    }
}
