// Stand-in for the Baidu map engine's overlay listener (the SDK is not served): the calls its handler makes.
package unnamed;

public interface MapOverlayListener {
    void onMapStopped();

    void onStatusChangeFinished(MapSnapshot snapshot);

    void onMapUpdated();

    void onStatusChanging(MapSnapshot snapshot);

    void onLoadResult(boolean success, int code);

    void onIndoorModeChanged(boolean indoor);
}
