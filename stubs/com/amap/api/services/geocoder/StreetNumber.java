// Stand-in for AMap's street and number of an address (the search SDK is not served).
package com.amap.api.services.geocoder;

public class StreetNumber {
    public String street;
    public String number;
}
