/*
 * Shows a 15-day forecast header made of two linked views: a horizontal strip of day cells and a
 * pager with one detail page per day. bindForecast stores the first day's average temperature as a
 * shared baseline, attaches the same list to both views and keeps them in step through selectDay,
 * which clears every flag and then marks one forecast as selected. Each pager page is a
 * ViewImageHolder; its createView must run before bindDay, which compares the day with the
 * baseline and fills temperature, icons, animation and a grid of six index items.
 */
package com.obraren.weather.holder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obraren.tools.bean.WForecast15DayBean
import com.obraren.tools.holder.BaseHolder
import com.obraren.weather.R
import com.obraren.weather.databinding.Weather15InfoHolderHeaderLayoutStyle1Binding
import com.obraren.weather.databinding.Weather15dayItemWeatherStyle1Binding
import com.obraren.weather.model.bean.AirQualityInfoBean
import com.obraren.weather.model.bean.Forecast15DayBean
import com.obraren.weather.view.viewpager.CommonViewPagerAdapter
import java.util.Locale
import unnamed.AppConstants
import unnamed.DateUtils
import unnamed.ImageLoader
import unnamed.ItemViewHolder
import unnamed.PreferenceStore
import unnamed.StatisticsReporter
import unnamed.StringDecoder
import unnamed.WeatherIconUtils
import unnamed.WeatherSettings

/**
 * 天气样式1
 */
class Weather15InfoHolderStyle1(itemView: View) : BaseHolder(itemView) {
    /**
     * Bound to itemView itself in init, and every strip and pager access below goes through it.
     */
    private var headerBinding: Weather15InfoHolderHeaderLayoutStyle1Binding

    // 15天天气头部
    private val dayAdapter = object : BaseQuickAdapter<WForecast15DayBean, BaseViewHolder>(R.layout.weather_15day_item_daytime) {
        // Each cell copies item.selected onto the container and both labels, so the layout can
        // style the selected cell from that state. The flag changes only in selectDay and
        // selectDayAt, and each of them follows the change with notifyDataSetChanged.
        override fun convert(holder: BaseViewHolder, item: WForecast15DayBean) {
            val llContainer = holder.getView<LinearLayout>(R.id.ll_container)
            val tvWeek = holder.getView<TextView>(R.id.tv_week)
            val tvDate = holder.getView<TextView>(R.id.tv_date)
            llContainer.isSelected = item.selected
            tvWeek.isSelected = item.selected
            tvDate.isSelected = item.selected
            tvWeek.text = DateUtils.getWeekText(item.date)
            tvDate.text = DateUtils.getDateText(item.date)
        }
    }

    init {
        headerBinding = Weather15InfoHolderHeaderLayoutStyle1Binding.bind(itemView)
    }

    /**
     * Safe to call again on rebind: the decoration and page listeners are removed first and the
     * click listener is replaced, so after each call there is one of each, pointing at the newest
     * list. The baseline taken from forecasts[0] is what bindDay subtracts from, and it is written
     * before the pager adapter is attached.
     */
    fun bindForecast(forecasts: List<WForecast15DayBean>?) {
        // A null list leaves both views showing their previous content.
        if (forecasts == null) {
            return
        }

        // 首次进入的默认温度
        AppConstants.averageTemperature = forecasts[0].temperature.avg

        // The same decoration instance is reused, so removing it before adding keeps the edge
        // padding from being applied twice.
        val divideDecoration = itemDecoration
        with(headerBinding.dayList){
            removeItemDecoration(divideDecoration) // 先移除，避免重复添加
            addItemDecoration(divideDecoration)
        }

        // A click calls selectDay with syncPager true, which sets the pager's page. That fires
        // onPageSelected, which calls selectDay again with false, so the chain stops there.
        dayAdapter.setOnItemClickListener { _, _, index ->
            selectDay(forecasts, index) // 点击选中、滑动到对应位置
        }

        headerBinding.dayList.apply {
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = dayAdapter
        }
        // selectDayAt later reads dayAdapter.data, so it depends on the list handed over here
        // through OooO0OO.
        dayAdapter.OooO0OO(forecasts)

        // 天气情况
        val dayWeatherAdapter = CommonViewPagerAdapter(forecasts) { ViewImageHolder() }
        headerBinding.weatherPager.apply {
            clearOnPageChangeListeners() // 先移除，避免重复添加
            addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Fires both on swipes and when selectDay sets currentItem. Passing false updates
                // the strip without writing currentItem back.
                override fun onPageSelected(position: Int) {
                    selectDay(forecasts, position, false) // 页面显示、滑动到对应位置

                    StatisticsReporter.report(StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""))
                }

            })
            adapter = dayWeatherAdapter
            dayWeatherAdapter.notifyDataSetChanged()
        }
    }

    // 选中对应日期，syncPager 为 true 时同时切换天气页面
    private fun selectDay(forecasts: List<WForecast15DayBean>, index: Int, syncPager: Boolean = true) {
        // Clearing every flag first leaves exactly one selected day. The index must lie within
        // forecasts, or the assignment below throws.
        for (forecast in forecasts) {
            forecast.selected = false
        }
        forecasts[index].selected = true
        dayAdapter.notifyDataSetChanged()
        // Brings the chosen cell into view in the strip.
        headerBinding.dayList.scrollToPosition(index)
        if (syncPager) {
            headerBinding.weatherPager.currentItem = index
        }
    }

    /**
     * Selects a day from outside the holder, using dayAdapter's own data, and always moves the
     * pager. Call it only after bindForecast has filled the adapter. For example, index 3 scrolls
     * the strip back to position 0, while index 8 scrolls until cell 8 is visible; every index
     * from 0 to 5 keeps the strip at its start.
     */
    fun selectDayAt(index: Int) {
        dayAdapter.data.forEach { it.selected = false }
        dayAdapter.data[index].selected = true
        dayAdapter.notifyDataSetChanged()
        headerBinding.weatherPager.currentItem = index
        if (index > 5) {
            headerBinding.dayList.scrollToPosition(index)
        }
        else {
            headerBinding.dayList.scrollToPosition(0)
        }
    }

    /**
     * Spaces the strip cells. The first cell gets base_dp_12 on the left, the last cell gets
     * base_dp_12 on the right, and every other cell gets base_dp_3 on both sides. With a single
     * day, only the left padding applies, because the first branch wins.
     */
    private val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                outRect.left = view.resources.getDimension(R.dimen.base_dp_12).toInt()
            }
            else if (position == dayAdapter.itemCount - 1) {
                outRect.right = view.resources.getDimension(R.dimen.base_dp_12).toInt()
            }
            else {
                outRect.left = view.resources.getDimension(R.dimen.base_dp_3).toInt()
                outRect.right = view.resources.getDimension(R.dimen.base_dp_3).toInt()
            }
        }
    }

    /**
     * One pager page. The pager adapter calls createView to inflate the page and set binding, then
     * calls bind. Because binding is lateinit, calling bind before createView would throw.
     */
    class ViewImageHolder : ItemViewHolder {
        private lateinit var binding: Weather15dayItemWeatherStyle1Binding
        /**
         * Each grid cell shows the bean's title, its value and its icon resource.
         */
        private val airAdapter = object : BaseQuickAdapter<AirQualityInfoBean, BaseViewHolder>(R.layout.weather_15day_item_life_index) {
            override fun convert(holder: BaseViewHolder, item: AirQualityInfoBean) {
                holder.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_value, item.value)
                    .setImageResource(R.id.iv, item.resId)
            }
        }

        @SuppressLint("")
        fun bindDay(context: Context?, position: Int, day: Forecast15DayBean?) {
            // A null day leaves the page's earlier content in place.
            if (day == null) {
                return
            }

            // 温度
            binding.temperatureText.text = kotlin.String.format(
                StringDecoder.decode(""), day.temperature?.max, day.temperature?.min)
            // 天气图标
            WeatherIconUtils.setWeatherIcon(binding.weatherIcon, day.daytimeWeather)

            // 温度变化情况
            val changeDesc: Int = (day.temperature.avg - AppConstants.averageTemperature)
            // Starts from the plain description. A non-zero difference from the shared baseline
            // appends its size after the decoded text of its branch. For example, with a baseline
            // of 20, a day average of 23 gives changeDesc 3 and appends 3; an average of 18 gives
            // -2 and appends 2; equal averages leave only the description.
            binding.changeDescText.text = day.weatherChangeDesc
            if (position == 1) {
                if (changeDesc > 0) {
                    binding.changeDescText.text = day.weatherChangeDesc + StringDecoder.decode("") + changeDesc + ""
                }
                else if(changeDesc < 0) {
                    binding.changeDescText.text = day.weatherChangeDesc + StringDecoder.decode("") + (-changeDesc) + ""
                }
            }
            else {
                if (changeDesc > 0) {
                    binding.changeDescText.text = day.weatherChangeDesc + StringDecoder.decode("") + changeDesc + ""
                }
                else if(changeDesc < 0) {
                    binding.changeDescText.text = day.weatherChangeDesc + StringDecoder.decode("") + (-changeDesc) + ""
                }
            }

            // 空气图标
            binding.aqiText.text = day.aqi.avgDesc + day.aqi.avg
            // The average is converted to text for the icon lookup.
            WeatherIconUtils.setAqiIcon(binding.aqiIcon, day.aqi.avg.toString(), true)

            // 天气动画
            binding.animationView.cancelAnimation()
            // The animation cancelled just above keeps a reused page from playing the previous
            // day's animation. A null name, or animations turned off in PreferenceStore, skips
            // straight to the static icon fallback.
            val animationName = WeatherIconUtils.getAnimationName(day.daytimeWeather, WeatherSettings.getIconStyle())
            val iconResId: Int
            if (animationName != null && !PreferenceStore.isAnimationDisabled()) {
                binding.animationView.isVisible = true
                // A failed load is printed and ignored, and playAnimation still runs afterwards.
                try {
                    // endsWith后缀匹配 判断是否从URL下载json文件
                    if (animationName.endsWith(StringDecoder.decode(""))) {
                        binding.animationView.setAnimationFromUrl(animationName)
                    }
                    else {
                        binding.animationView.setAnimation(animationName)
                    }
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.animationView.playAnimation()
                // Zero here sends the code to the fallback below.
                iconResId = WeatherIconUtils.getIconRes(day.daytimeWeather, WeatherSettings.getIconStyle())
            }
            else {
                iconResId = 0
            }

            // iconResId is non-zero only when the animation branch ran and getIconRes found an
            // icon. Otherwise the default icon is shown and the animation view is hidden, which
            // also undoes the visibility set above.
            if (iconResId != 0) {
                ImageLoader.setImageResource(iconResId, binding.iconImage)
            }
            else {
                ImageLoader.setImageResource(WeatherIconUtils.getDefaultIconRes(day.daytimeWeather, true), binding.iconImage)
                binding.animationView.isVisible = false
            }

            // 生活指数
            binding.lifeIndexList.apply {
                // A new three-column layout manager is set on each bind, and the six items below
                // fill two rows.
                layoutManager = GridLayoutManager(context, 3)
                adapter = airAdapter
            }
            val indexItems = ArrayList<AirQualityInfoBean>()
            indexItems.add(AirQualityInfoBean(R.drawable.icon_style1_tempurture, String.format(StringDecoder.decode(""), day.temperature.avg), StringDecoder.decode("")))
            indexItems.add(AirQualityInfoBean(R.drawable.icon_style1_ultraviolet, day.ultraviolet.desc, StringDecoder.decode("")))
            indexItems.add(AirQualityInfoBean(R.drawable.icon_style1_humidity, day.humidity.avg, StringDecoder.decode("")))
            indexItems.add(AirQualityInfoBean(R.drawable.icon_style1_visible, kotlin.String.format(Locale.CHINA, StringDecoder.decode(""), day.visibility.avg), StringDecoder.decode("")))
            indexItems.add(AirQualityInfoBean(R.drawable.icon_style1_pressure, day.pressure.avg, StringDecoder.decode("")))
            indexItems.add(AirQualityInfoBean(R.drawable.icon_style1_wind_power, kotlin.String.format(StringDecoder.decode(""), day.windSpeed.avgSpeed), day.windDirection.avgDirection))
            // The list is rebuilt from scratch on each bind and handed to airAdapter through
            // ooo0oooo.
            airAdapter.ooo0oooo(indexItems)
        }

        override fun bind(context: Context?, position: Int, item: Any?) {
            // A non-null item that is not a Forecast15DayBean makes the cast throw. A null item
            // reaches bindDay and returns early.
            bindDay(context, position, item as Forecast15DayBean?)
        }

        override fun createView(context: Context?): View {
            // The view is inflated without a parent, so the root's layout attributes are not
            // applied here.
            val view = LayoutInflater.from(context).inflate(R.layout.weather_15day_item_weather_style1, null)
            binding = Weather15dayItemWeatherStyle1Binding.bind(view)
            return view
        }
    }

}
