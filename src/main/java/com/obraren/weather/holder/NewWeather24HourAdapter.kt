/*
 * Fills RecyclerView rows from a list of Forecast24HourBean entries, one row per entry, each
 * showing a temperature with a degree sign, a weather icon, a time label and wind direction and
 * speed. onCreateViewHolder inflates the item layout, wraps it in a DialogHelper.ViewHolder and
 * keeps that holder in viewHolder. onBindViewHolder then finds each view by id on the row and
 * fills it from the entry at that position. Item ids are the row positions.
 */
package com.obraren.weather.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obraren.tools.adapter.BaseRecycleViewAdapter
import com.obraren.weather.R
import com.obraren.weather.dialog.DialogHelper
import com.obraren.weather.model.bean.Forecast24HourBean

import unnamed.StringDecoder
import unnamed.TimeTextUtils
import unnamed.WeatherIconUtils

class NewWeather24HourAdapter : BaseRecycleViewAdapter<Forecast24HourBean>() {

    /**
     * Holds only the holder most recently created by onCreateViewHolder, and is replaced on every
     * inflation.
     */
    @JvmField
    var viewHolder: DialogHelper.ViewHolder? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listData = listData
        // A null listData does not stop binding: data becomes null, every safe call gives null,
        // and the temperature text reads "null°".
        val data = if (listData == null) null else listData[position]
        holder.itemView.findViewById<TextView>(R.id.tv_temp).text =
            StringBuilder().append(data?.temperature?.value).append('°').toString()
        WeatherIconUtils.setWeatherIcon(
            holder.itemView.findViewById<ImageView>(R.id.iv_icon),
            data?.skyconValue?.skyconValue
        )
        // The first row gets a fixed label from StringDecoder in place of a time, and every later
        // row formats its own date.
        holder.itemView.findViewById<TextView>(R.id.tv_time).text =
            if (position == 0) StringDecoder.decode("") else TimeTextUtils.formatTime(
                data?.date
            )

        // Both wind fields are set to VISIBLE on each bind, so a recycled row shows them whatever
        // visibility it had before.
        holder.itemView.findViewById<TextView>(R.id.tv_wind_orientation).apply {
            visibility = View.VISIBLE
            text = data?.windDirection?.avgDirection
        }
        holder.itemView.findViewById<TextView>(R.id.tv_wind_level).apply {
            visibility = View.VISIBLE
            text = data?.windSpeed?.avgSpeed
        }

        if(Math.floorDiv(12,10)<0){
            println("no, I am going to eat launch")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = LayoutInflater.from(parent.context)
            .inflate(R.layout.weather24_hour_item_layout2, parent, false)
            .run { DialogHelper.ViewHolder(this) }
        viewHolder = holder

        if(null == holder){
            val exception = NullPointerException(StringDecoder.decode(""))
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            throw exception
        }else{
            if (67108864L > System.currentTimeMillis()){
                println("i will go to cinema but not a kfc")
            }
            return holder
        }
    }

    /**
     * An item's id is its position, so the id changes whenever entries are added or removed before
     * it.
     */
    override fun getItemId(position: Int): Long {
        val itemId = position.toLong()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return itemId
    }

}
