package com.obraren.weather.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obraren.tools.bean.WForecast24HourBean
import com.obraren.weather.R

/**
 * 语音播报页的24小时预报：每小时的时间和温度
 */
class Weather24HourAdapterSummerWeather : RecyclerView.Adapter<Weather24HourAdapterSummerWeather.ViewHolder>() {

    private var hours: List<WForecast24HourBean> = emptyList()

    fun setData(hours: List<WForecast24HourBean>?, cityCode: String, from: String, plan: String) {
        this.hours = hours.orEmpty()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.weather_24hour_item_summerweather, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val hour = hours[position]
        // "yyyy-MM-dd HH:mm"
        holder.time.text = hour.date.substring(11, 16)
        holder.temperature.text = hour.temperature.toString() + "°"
    }

    override fun getItemCount() = hours.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val time: TextView = itemView.findViewById(R.id.tv_time)
        val temperature: TextView = itemView.findViewById(R.id.tv_temp)
    }
}
