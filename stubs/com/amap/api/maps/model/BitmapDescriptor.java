// Stand-in for AMap's marker image (the 3D map SDK is not served): the drawable's id.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    public final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
