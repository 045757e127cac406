// Stand-in for AMap's reverse-geocode answer (the search SDK is not served).
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    public final RegeocodeQuery regeocodeQuery;
    public final RegeocodeAddress regeocodeAddress;

    public RegeocodeResult(RegeocodeQuery regeocodeQuery, RegeocodeAddress regeocodeAddress) {
        this.regeocodeQuery = regeocodeQuery;
        this.regeocodeAddress = regeocodeAddress;
    }
}
