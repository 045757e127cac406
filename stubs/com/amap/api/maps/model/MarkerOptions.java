// Stand-in for AMap's marker options (the 3D map SDK is not served).
package com.amap.api.maps.model;

public class MarkerOptions {
    public LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }
}
