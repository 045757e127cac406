// Stand-in for AMap's forward-geocode answer (the search SDK is not served): never given here.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
