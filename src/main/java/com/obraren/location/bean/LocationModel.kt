/*
 * Mutable location record. Address parts are nullable, coordinates are strings defaulting to
 * empty, and the timestamp starts at 0.
 */
package com.obraren.location.bean

/**
 * 定位信息
 */
class LocationModel {
    var province: String? = null
    var city: String? = null
    var cityCode: String? = null
    var adCode: String? = null
    var district: String? = null
    var latitude: String = ""
    var longitude: String = ""
    var road: String? = null
    var street: String? = null
    var streetNum: String? = null
    var poiName: String? = null
    var timestamp: Long = 0
}
