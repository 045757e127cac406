// Stand-in for the Baidu map engine's camera status (the SDK is not served): only the zoom level is read.
package com.baidu.platform.comapi.map;

public class MapStatus {
    public float level = 12.0f;
}
