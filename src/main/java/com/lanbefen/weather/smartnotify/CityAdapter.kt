/*
 * RecyclerView adapter listing cities. On bind it sets the city name, then looks up the fragment's
 * cached forecast by city code. With no cached forecast it hands the row to ShowItemAction.
 * Otherwise ItemLayoutUpdater fills the row for the current tabPosition. The two TextView
 * extensions set visibility and text for the nice-day label and the notification text.
 */
package com.lanbefen.weather.smartnotify

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbefen.weather.R
import unnamed.SmartEntity

/**
 * 智能提醒页的城市列表
 */
class CityAdapter(
    private val fragment: SmartNotifyFragment,
    val smartEntities: List<SmartEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** 选中的日期：0 今天，1 明天 */
    var tabPosition = 0

    /**
     * Every row uses one plain anonymous holder, and its views are looked up by id on each bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.smsn_item_city, parent, false)
        ) {}

    override fun getItemCount() = smartEntities.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val smartEntity = smartEntities[position]
        holder.itemView.findViewById<TextView>(R.id.tv_city_name).text = smartEntity.cityName
        val forecast = fragment.forecasts[smartEntity.cityCode]
        if (forecast == null) {
            // A cache miss passes the position to ShowItemAction. A later rebind, once the
            // forecast is present, takes the else branch.
            ShowItemAction(this, position, fragment).invoke()
        } else {
            ItemLayoutUpdater(tabPosition, holder, smartEntity, this).invoke(forecast)
        }
    }

    fun TextView.applyTabState(isNice: Boolean, tabPosition: Int) {
        visibility = if (isNice) View.VISIBLE else View.GONE
        // tabPosition indexes the smsn_nice_day string array, so 1 picks its second entry. A
        // position past the array's end throws.
        text = resources.getStringArray(R.array.smsn_nice_day)[tabPosition]
    }

    fun TextView.applyNotifyText(notify: Pair<*, Boolean>) {
        visibility = if (notify.second) View.VISIBLE else View.GONE
        // first is rendered with toString, so a null first shows the text null.
        text = notify.first.toString()
    }
}
