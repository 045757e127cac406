// Stand-in for the Baidu map engine's indoor map (the SDK is not served): a building with an indoor map.
package com.baidu.platform.comapi.map;

public class IndoorMapInfo {
}
