/*
 * Fragment that builds one SmartEntity per saved city, all of type TYPE_ALL, and shows them
 * through CityAdapter. It owns the state the list shares. The forecasts map is filled per city
 * code by ShowItemBlock and read by the adapter when binding. The weather view model does the
 * fetching. cityAdapter is assigned in onViewCreated and must not be read before then, or lateinit
 * throws.
 */
package com.lanbefen.weather.smartnotify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbefen.weather.R
import com.obraren.tools.bean.WForecast15DayBean
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2
import unnamed.CityRepository
import unnamed.SmartEntity

/**
 * 智能提醒页：每个已添加城市的天气提醒
 */
class SmartNotifyFragment : Fragment() {

    /** 已加载的城市15天预报，按城市编码 */
    val forecasts = HashMap<String, ArrayList<WForecast15DayBean>>()

    /**
     * Lazy, so the ViewModelProvider lookup waits until first use, after the fragment is attached.
     */
    val weatherViewModel by lazy { ViewModelProvider(this).get(AppCityWeatherViewModelV2::class.java) }

    lateinit var cityAdapter: CityAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.smsn_fragment_smart_notify, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A CityRepository is built from the context on each call. map keeps the repository's city
        // order in the list.
        val smartEntities = CityRepository(requireContext()).cityList.map {
            SmartEntity(it.citycode, it.namecn, SmartEntity.TYPE_ALL)
        }
        cityAdapter = CityAdapter(this, smartEntities)
        view.findViewById<RecyclerView>(R.id.smsn_rv_city).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = cityAdapter
        }
    }
}
