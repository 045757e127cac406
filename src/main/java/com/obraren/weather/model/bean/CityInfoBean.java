/*
 * Plain data holder for one saved city. Fields are public and also exposed through getters that
 * return them unchanged. Latitude and longitude are kept as strings, and every field stays null
 * until set.
 */
package com.obraren.weather.model.bean;

/**
 * 已添加的城市：namecn 区县名，districtcn 所属城市，province 省份
 */
public class CityInfoBean {
    public String citycode;
    public String namecn;
    public String districtcn;
    public String province;
    public String lat;
    public String lng;

    public String getCitycode() {
        return citycode;
    }

    public String getNamecn() {
        return namecn;
    }

    public String getDistrictcn() {
        return districtcn;
    }

    public String getProvince() {
        return province;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
