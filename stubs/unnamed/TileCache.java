// Stand-in for the Baidu map engine's tile cache (the SDK is not served): holds no tiles.
package unnamed;

public class TileCache {
}
