// Stand-in for AMap's address of a point (the search SDK is not served).
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    public String province;
    public String city;
    public String district;
    public String township;
    public String neighborhood;
    public String building;
    public String formatAddress;
    public String adCode;
    public StreetNumber streetNumber;
}
