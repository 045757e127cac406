// Stand-in for the Baidu map engine's state listener (the SDK is not served).
package unnamed;

public interface MapStateListener {
    void onStateChanged(int state);
}
