// Stand-in for the Baidu map engine's projection (the SDK is not served): screen point to map point.
package unnamed;

public interface MapProjection {
    Object fromScreenLocation(int x, int y);
}
