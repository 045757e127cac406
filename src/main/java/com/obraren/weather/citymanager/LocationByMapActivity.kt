/*
 * Lets the user pick a place by tapping a map, looks up the address of the tapped point, and shows
 * its name, full address and distance from the device's own position. When the user confirms, it
 * saves that place as the current location. onCreate gets the map from the MapView and calls
 * setupMap, which registers this activity to receive taps, position updates and camera moves. A
 * tap in onMapClick replaces the single marker and starts an asynchronous reverse-geocode.
 * onRegeocodeSearched stores the result and fills the labels, and the confirm button reads only
 * that stored result. The other lifecycle callbacks pass straight through to the MapView.
 */
package com.obraren.weather.citymanager

import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.ActivityUtils
import com.obraren.location.bean.LocationModel
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.tool.base.ext.onClick
import com.obraren.weather.R
import com.obraren.weather.databinding.ActivityLocationByMapBinding
import unnamed.DistanceUtils
import unnamed.EventTracker
import unnamed.LocationCache
import unnamed.LocationChangeNotifier
import unnamed.LocationHelper
import unnamed.SpUtils
import unnamed.cs1

@Route(path = "/weather/mapLocationActivity")
class LocationByMapActivity : AbstractActivity<ActivityLocationByMapBinding>(),
    AMap.OnMyLocationChangeListener,
    AMap.OnMapClickListener,
    LocationSource, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Latest device position from onMyLocationChange; it stays null until the first fix, and while
     * null no distance is shown.
     */
    private var currentLatLng: LatLng? = null
    /**
     * Most recent non-null reverse-geocode result; confirming does nothing until this is set.
     */
    private var regeocodeResult: RegeocodeResult? = null

    private var aMap: AMap? = null
    /**
     * At most one marker exists, because each tap removes the previous one before adding a new
     * one.
     */
    private var marker: Marker? = null
    /**
     * Created on the first search; while it is null no search has run yet, which the camera
     * listener relies on to seed the screen once.
     */
    private var geocodeSearch: GeocodeSearch? = null

    /**
     * Left empty; position updates arrive through onMyLocationChange instead.
     */
    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener?) {
    }

    override fun deactivate() {
    }

    override fun initData() {
    }

    override fun getBinding(inflater: LayoutInflater): ActivityLocationByMapBinding {
        return inflateBinding(inflater)
    }

    fun inflateBinding(inflater: LayoutInflater): ActivityLocationByMapBinding {
        return ActivityLocationByMapBinding.inflate(inflater)
    }

    override fun onMyLocationChange(location: Location?) {
        location?.let {
            currentLatLng = LatLng(it.latitude, it.longitude)
        }

    }

    /**
     * Null taps are ignored; the address for the new marker arrives later in onRegeocodeSearched.
     */
    override fun onMapClick(latLng: LatLng?) {
        latLng?.let {
            marker?.let { m ->
                m.remove()
            }
            marker = aMap?.addMarker(MarkerOptions().position(it))
            searchAddress(it)
        }

    }

    private fun searchAddress(latLng: LatLng) {
        if (geocodeSearch == null) {
            geocodeSearch = GeocodeSearch(this)
        }
        // The listener is set on every call, so results from this search reach
        // onRegeocodeSearched.
        geocodeSearch?.setOnGeocodeSearchListener(this)
        // Queries around the tapped point with a radius of 10; the last argument comes from
        // cs1.oOO0OO0O.
        val regeocodeQuery = RegeocodeQuery(
            LatLonPoint(latLng.latitude, latLng.longitude),
            10f, cs1.oOO0OO0O("")
        )
        // Asynchronous: returns at once, and the labels update only when the callback fires.
        geocodeSearch?.getFromLocationAsyn(regeocodeQuery)
    }

    override fun initView() {
        EventTracker.track(cs1.oOO0OO0O(""), cs1.oOO0OO0O(""), cs1.oOO0OO0O(""))
        //设置回调
        binding.btnConfirm.onClick {
            EventTracker.track(
                cs1.oOO0OO0O(""),
                cs1.oOO0OO0O(""),
                cs1.oOO0OO0O(""),
                cs1.oOO0OO0O(""),
                cs1.oOO0OO0O("")
            )
            // Before the first geocode returns, pressing confirm has no effect.
            regeocodeResult?.let { result ->
                val locationModel = LocationModel()
                locationModel.city = result.regeocodeAddress.city
                // Both cityCode and adCode take the adCode value.
                locationModel.cityCode = result.regeocodeAddress.adCode
                locationModel.adCode = result.regeocodeAddress.adCode
                locationModel.province = result.regeocodeAddress.province
                locationModel.district = result.regeocodeAddress.district
                // Coordinates come from the query point, which is the tapped position, and are
                // stored as strings.
                locationModel.latitude = result.regeocodeQuery.point.latitude.toString()
                locationModel.longitude = result.regeocodeQuery.point.longitude.toString()
                //街道为空时使用乡镇名。
                var street = result.regeocodeAddress.streetNumber.street
                // If the street is empty the township is used, and road and street both get the
                // same value.
                if (street.isEmpty()) street = result.regeocodeAddress.township
                locationModel.road = street
                locationModel.street = street
                // Saves whatever name showRegeocodeResult put in the label.
                locationModel.poiName = binding.tvPoiName.text.toString()
                locationModel.timestamp = System.currentTimeMillis()
                locationModel.streetNum = result.regeocodeAddress.streetNumber.number
                //通知定位信息已变更
                LocationChangeNotifier.notifyChanged(
                    locationModel.poiName,
                    locationModel.adCode
                )
                // Listeners are notified before the location is saved and made current, and both
                // happen before any screen closes.
                LocationHelper.saveLocation(this, locationModel)
                LocationHelper.updateCurrentLocation(this, locationModel)
                SpUtils.putString(cs1.oOO0OO0O(""), "")
                // Also closes an open CityManagerActivity, so the user does not return to it.
                ActivityUtils.finishActivity(CityManagerActivity::class.java)
                finish()
            }
        }
    }

    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
    }

    /**
     * A null result is dropped, and the previous result and labels stay as they were.
     */
    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
        regeocodeResult?.let {
            this.regeocodeResult = regeocodeResult
            showRegeocodeResult(regeocodeResult)
        }
    }

    private fun showRegeocodeResult(result: RegeocodeResult) {
        val regeocodeAddress = result.regeocodeAddress
        regeocodeAddress?.apply {
            // Priority is building, then neighborhood, then formatAddress with its
            // province-city-district-township prefix removed, then township. E.g. formatAddress
            // "PCDTRoad 5" minus "PCDT" gives "Road 5"; if it equals the prefix exactly, the
            // result is empty and township is used.
            val address: CharSequence = when {
                !TextUtils.isEmpty(building) -> {
                    building

                }
                !TextUtils.isEmpty(neighborhood) -> {
                    neighborhood
                }
                !TextUtils.isEmpty(formatAddress) -> {
                    //模拟高德地址样式的方式
                    formatAddress.replace(
                        "$province$city$district$township", ""
                    ).ifEmpty { township }
                }
                else -> township
            }
            binding.tvPoiName.text = address
            binding.tvAddress.text = "$province$city$district${streetNumber.street}${streetNumber.number}"
        }
        val regeocodeQuery = result.regeocodeQuery
        regeocodeQuery?.apply {
            // The distance is shown only once the device position is known; DistanceUtils takes
            // longitude before latitude.
            currentLatLng?.let {
                val distance = DistanceUtils.calculateDistance(
                    point.longitude,
                    point.latitude,
                    it.longitude,
                    it.latitude
                )
                binding.tvDistance.text = Html.fromHtml(
                    cs1.oOO0OO0O("") + distance + cs1.oOO0OO0O("")
                )
                // When the tapped point is within 5.0, in the units DistanceUtils returns, the
                // marker is removed and only the my-location icon marks the spot.
                if (distance <= 5.0) {
                    marker?.remove()
                }
            }
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mapView.onCreate(savedInstanceState)// 此方法须覆写，虚拟机需要在很多情况下保存地图绘制的当前状态。
        // The map is taken from the MapView only after the MapView has received onCreate.
        if (aMap == null) {
            aMap = binding.mapView.map
        }
        // Must run after aMap is set; with aMap null every aMap?. call in setupMap does nothing.
        setupMap()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    private fun setupMap() {

        aMap?.setMaxZoomLevel(18f)

        // 设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种

        val myLocationStyle = MyLocationStyle()
        // The style is applied here and applied again after the icon and the transparent accuracy
        // circle are set.
        aMap?.setMyLocationStyle(myLocationStyle)
        aMap?.isMyLocationEnabled = true
        myLocationStyle.myLocationType(1)
        aMap?.uiSettings?.isMyLocationButtonEnabled = false
        aMap?.uiSettings?.isScaleControlsEnabled = false
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_location))
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(0f)
        //自定义精度范围的圆形填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
        // 重新应用定位样式
        aMap?.setMyLocationStyle(myLocationStyle)

        aMap?.setOnMapClickListener(this)

        aMap?.uiSettings?.isZoomControlsEnabled = false
        aMap?.uiSettings?.isRotateGesturesEnabled = false
        aMap?.uiSettings?.isTiltGesturesEnabled = false
        // 设置定位监听
        aMap?.setOnMyLocationChangeListener(this)
        aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {
            }

            // Runs only while no search has happened. The onMapClick call below creates
            // geocodeSearch, so later camera moves, including the moveCamera here, do not seed
            // again.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                if (geocodeSearch == null) {
                    val selectCity = LocationCache.getLocation()
                    selectCity?.let {
                        val latLng = LatLng(it.latitude.toDouble(), it.longitude.toDouble())
                        // Seeding through onMapClick gives the cached place the same marker,
                        // geocode and labels as a tap. The camera then centres on it at zoom 18,
                        // the maximum set above.
                        this@LocationByMapActivity.onMapClick(latLng)
                        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
                            CameraPosition(latLng, 18f, 0f, 0f)
                        )
                        aMap?.moveCamera(cameraUpdate)
                    }
                }
            }

        })
    }


}
