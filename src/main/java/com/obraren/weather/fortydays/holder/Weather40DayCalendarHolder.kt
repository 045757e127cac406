/*
 * Binds a forty-day calendar card inside a list item. It pads the incoming daily forecasts with
 * placeholder days, splits them into pages of 21 shown as fragments in a ViewPager, and fills a
 * detail panel for one day. setData drives the flow: groupBeans fills the page lists, then
 * setupPager builds the fragments and wires the arrows, dots and header date from those lists. A
 * MessageBus observer rebinds the detail panel whenever a date is published. The page lists live
 * in the companion object, so every holder instance reads and overwrites the same lists, and
 * groupBeans must run before setupPager.
 */
package com.obraren.weather.fortydays.holder

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.obraren.tools.bean.W40SubResponseBean
import com.obraren.tools.holder.BaseHolder
import com.obraren.weather.R
import com.obraren.weather.adapter.MainSectionsPagerAdapter
import com.obraren.weather.fortydays.fragment.Weather40DayCalendarItemFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.DateTextUtils
import unnamed.MessageBus
import unnamed.StringDecoder
import unnamed.SunTimeUtils
import unnamed.WeatherIconUtils

class Weather40DayCalendarHolder : BaseHolder {
    constructor(itemView: View) : super(itemView)

    /**
     * Assigned only inside setupPager, so reading it before the first setData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: MainSectionsPagerAdapter
    /**
     * Index of the page the ViewPager last reported through onPageSelected; the arrow click
     * handlers step from it.
     */
    private var currentPage = 0

    /**
     * Rebuilt from scratch on every setupPager call, holding one fragment per non-empty page, so
     * it has between zero and three entries.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * 缺省数据
     */
    private fun groupBeans(list: List<W40SubResponseBean>) {
        // All four lists are shared through the companion object, so clearing them here discards
        // whatever a previous bind or another holder put in them.
        allBeans.clear()
        firstPageBeans.clear()
        secondPageBeans.clear()
        thirdPageBeans.clear()
        // Requires a non-empty list, since element 0 is read without a check; a null weekday
        // becomes an empty string, which then falls through every branch and adds no padding.
        var reallyWeek = getWeekdayName(list[0].date).orEmpty()
        // Each branch prepends a different number of placeholders, from 1 to 6, chosen by which
        // decoded weekday text the first real date carries. The placeholders are counted back from
        // today, not from that first date.
        when {
            reallyWeek.contains(StringDecoder.decode("")) -> {
                allBeans.add(W40SubResponseBean().apply {
                    date = formatDateDaysAgo(1)
                    isNOData = true
                })
            }
            reallyWeek.contains(StringDecoder.decode("")) -> {
                for (i in 0..1) {
                    allBeans.add(W40SubResponseBean().apply {
                        // Counting down keeps the placeholders in date order: for i = 0 and 1 this
                        // asks for 2 days ago, then 1 day ago, so the earliest date comes first.
                        date = formatDateDaysAgo(2 - i)
                        isNOData = true
                    })
                }
            }
            reallyWeek.contains(StringDecoder.decode("")) -> {
                for (i in 0..2) {
                    allBeans.add(W40SubResponseBean().apply {
                        // Same pattern with three entries: 3, 2 and then 1 day ago.
                        date = formatDateDaysAgo(3 - i)
                        isNOData = true
                    })
                }
            }
            reallyWeek.contains(StringDecoder.decode("")) -> {
                for (i in 0..3) {
                    allBeans.add(W40SubResponseBean().apply {
                        date = formatDateDaysAgo(4 - i)
                        isNOData = true
                    })
                }
            }
            reallyWeek.contains(StringDecoder.decode("")) -> {
                for (i in 0..4) {
                    allBeans.add(W40SubResponseBean().apply {
                        date = formatDateDaysAgo(5 - i)
                        isNOData = true
                    })
                }
            }
            reallyWeek.contains(StringDecoder.decode("")) -> {
                for (i in 0..5) {
                    allBeans.add(W40SubResponseBean().apply {
                        date = formatDateDaysAgo(6 - i)
                        isNOData = true
                    })
                }
            }
        }
        // Real forecasts follow the placeholders, so indices past the padding are shifted. With 6
        // placeholders and 40 days there are 46 beans, and the first real day sits at index 6.
        allBeans.addAll(list)
        if (allBeans.size > 0) {
            // Splits by position: indices 0 to 20 go to the first page, 21 to 41 to the second,
            // and the rest to the third. For 46 beans that gives pages of 21, 21 and 4.
            allBeans.forEachIndexed { index, bean ->
                if (index < 21) {
                    // markSelected returns the same object, so the assignment keeps the element
                    // unchanged. It is needed for the side effect, which may flag the bean and
                    // bind the detail panel.
                    allBeans[index] = bean.markSelected(index)
                    firstPageBeans.add(allBeans[index])
                } else if (index < 42) {
                    allBeans[index] = bean.markSelected(index)
                    secondPageBeans.add(allBeans[index])
                } else {
                    allBeans[index] = bean.markSelected(index)
                    thirdPageBeans.add(allBeans[index])
                }
            }
        }

    }

    @SuppressLint("SimpleDateFormat")
    fun formatDateDaysAgo(i: Int): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] - i
        return SimpleDateFormat(StringDecoder.decode("")).format(calendar.time)
    }

    /**
     * 设置数据，并且刷新View
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun setData(dataBeans: List<W40SubResponseBean>) {
        // Order matters: setupPager builds its fragments from the page lists that groupBeans has
        // just filled.
        groupBeans(dataBeans)
        setupPager(dataBeans)
        // Registers a new observer on every call, scoped to the hosting activity's lifecycle. The
        // cast means the item view must live in an AppCompatActivity.
        MessageBus.observe(StringDecoder.decode(""), itemView.context as AppCompatActivity, object : Observer<String>,
            java.util.Observer {
            override fun onChanged(date: String) {
                // Searches the unpadded input list, so the index passed on is a position among
                // real days, whereas the one used in markSelected counts the placeholders too.
                for (i in 0..dataBeans.size - 1) {
                    val item = dataBeans[i]
                    if (item.date.equals(date)) {
                        // Days among the first 15 real entries get the full detail panel; later
                        // days get only the wind line.
                        bindDetails(item, i < 15)
                    }
                }
            }

            // Needed only to satisfy the java.util.Observer interface the object also implements;
            // it does nothing.
            override fun update(o: java.util.Observable?, arg: Any?) {
            }
        })
    }

    /**
     * Flags the bean as selected only when its day text contains a decoded marker. In that case it
     * also binds the detail panel, so the last matching bean in the grouping loop is the one left
     * on screen.
     */
    private fun W40SubResponseBean.markSelected(i: Int): W40SubResponseBean {
        when {
            DateTextUtils.getDayText(this.date).contains(StringDecoder.decode("")) -> {
                this.selected = true
                bindDetails(this, i < 15)
            }
        }
        return this
    }

    companion object {
        /**
         * Companion storage is process-wide: every holder shares these lists, and the second and
         * third pages are also open to other classes.
         */
        private var allBeans = ArrayList<W40SubResponseBean>()
        private var firstPageBeans = ArrayList<W40SubResponseBean>()
        var secondPageBeans = ArrayList<W40SubResponseBean>()
        var thirdPageBeans = ArrayList<W40SubResponseBean>()
    }

    /**
     * dateBeans is the unpadded input, used only for the header date; the pages come from the
     * shared lists.
     */
    private fun setupPager(dateBeans: List<W40SubResponseBean>) {
        fragments.clear()
        if (firstPageBeans.size > 0)
            fragments.add(Weather40DayCalendarItemFragment.newInstance(firstPageBeans))
        if (secondPageBeans.size > 0)
            fragments.add(Weather40DayCalendarItemFragment.newInstance(secondPageBeans))
        if (thirdPageBeans.size > 0)
            fragments.add(Weather40DayCalendarItemFragment.newInstance(thirdPageBeans))

        // Creates a new adapter on the activity's fragment manager each time and replaces the
        // ViewPager's adapter, then resets to the first page.
        val mainSectionsPagerAdapter = MainSectionsPagerAdapter(
            (itemView.context as AppCompatActivity).supportFragmentManager
        )
        this@Weather40DayCalendarHolder.pagerAdapter = mainSectionsPagerAdapter
        mainSectionsPagerAdapter.setFragments(fragments)

        itemView.findViewById<ViewPager>(R.id.fragment_container_viewpager).adapter = mainSectionsPagerAdapter
        itemView.findViewById<ViewPager>(R.id.fragment_container_viewpager).currentItem = 0

        // Draws one dot per page with the first one highlighted; a single page draws none.
        updateIndicators(fragments.size, 0)

        // The back arrow stays on page 0 at the start and otherwise moves one page back.
        itemView.findViewById<ImageView>(R.id.iv_back1).setOnClickListener {
            if (currentPage == 0) {
                itemView.findViewById<ViewPager>(R.id.fragment_container_viewpager).currentItem = 0
            } else {
                itemView.findViewById<ViewPager>(R.id.fragment_container_viewpager).currentItem = currentPage - 1
            }
        }
        // The forward arrow is clamped at index 2, the last page that can exist. With fewer pages,
        // the ViewPager itself limits the index to the pages it holds.
        itemView.findViewById<ImageView>(R.id.iv_back2).setOnClickListener {
            if (currentPage == 2) {
                itemView.findViewById<ViewPager>(R.id.fragment_container_viewpager).currentItem = 2
            } else {
                itemView.findViewById<ViewPager>(R.id.fragment_container_viewpager).currentItem = currentPage + 1
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The header shows the first real date, parsed with one decoded pattern and
            // re-formatted with another; this runs only on API 24 and above.
            itemView.findViewById<TextView>(R.id.tv_date).text = SimpleDateFormat(StringDecoder.decode("")).format(
                SimpleDateFormat(StringDecoder.decode("")).parse(dateBeans[0].date)
            )
        }
        // Clearing first stops listeners from piling up when the same item view is bound again.
        itemView.findViewById<ViewPager>(R.id.fragment_container_viewpager).clearOnPageChangeListeners()
        itemView.findViewById<ViewPager>(R.id.fragment_container_viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Stored so that the arrow handlers step from the page the user actually reached,
                // whether by swiping or by an arrow.
                currentPage = position
                when (position) {
                    0 -> {
                        itemView.findViewById<ImageView>(R.id.iv_back1).setImageResource(R.drawable.ic_40day_back)
                        itemView.findViewById<ImageView>(R.id.iv_back2).setImageResource(R.drawable.ic_40day_back02)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // On page 0, position equals 0, so this reads the first real date,
                            // matching the header set at setup.
                            itemView.findViewById<TextView>(R.id.tv_date).text =
                                SimpleDateFormat(StringDecoder.decode("")).format(
                                    SimpleDateFormat(StringDecoder.decode("")).parse(
                                        dateBeans[position].date
                                    )
                                )
                        }
                    }
                    1 -> {
                        // The forward arrow keeps its other image only when a third page exists;
                        // otherwise page 1 is the last page and it shows the end-of-range image.
                        if (thirdPageBeans.size > 0) {
                            itemView.findViewById<ImageView>(R.id.iv_back1).setImageResource(R.drawable.ic_40day_back0)
                            itemView.findViewById<ImageView>(R.id.iv_back2).setImageResource(R.drawable.ic_40day_back02)
                        } else {
                            itemView.findViewById<ImageView>(R.id.iv_back1).setImageResource(R.drawable.ic_40day_back0)
                            itemView.findViewById<ImageView>(R.id.iv_back2).setImageResource(R.drawable.ic_40day_back2)
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Later pages take their header from their own first bean, which may
                            // be a placeholder only on page 0, so here it is always a real date.
                            itemView.findViewById<TextView>(R.id.tv_date).text =
                                SimpleDateFormat(StringDecoder.decode("")).format(
                                    SimpleDateFormat(StringDecoder.decode("")).parse(
                                        secondPageBeans[0].date
                                    )
                                )
                        }
                    }
                    else -> {
                        itemView.findViewById<ImageView>(R.id.iv_back1).setImageResource(R.drawable.ic_40day_back0)
                        itemView.findViewById<ImageView>(R.id.iv_back2).setImageResource(R.drawable.ic_40day_back2)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            itemView.findViewById<TextView>(R.id.tv_date).text =
                                SimpleDateFormat(StringDecoder.decode("")).format(
                                    SimpleDateFormat(StringDecoder.decode("")).parse(
                                        thirdPageBeans[0].date
                                    )
                                )
                        }
                    }
                }
                // Recolours the dots after the arrows and header have been updated for the new
                // page.
                selectIndicator(position)
            }
        })
    }

    /**
     * 页面指示器
     */
    private fun updateIndicators(updateCount: Int, position: Int) {
        // The old dots are always removed first, so calling this again never duplicates them.
        itemView.findViewById<LinearLayout>(R.id.ll_indicator).removeAllViews()
        if (updateCount <= 1) {
            return
        }

        // Each dot is a square of the 5dp dimension, with a right margin of 1.6 times that size.
        // For example, a 10 px dimension gives 10 px dots spaced 16 px apart.
        val dp5 = itemView.context.resources.getDimensionPixelSize(R.dimen.cpt_5dp)
        val layoutParams = LinearLayout.LayoutParams(dp5, dp5)
        layoutParams.rightMargin = (dp5 * 1.6).toInt()
        itemView.context ?: return
        for (i in 0 until updateCount) {
            val indicator = View(itemView.context)
            indicator.setBackgroundResource(if (i == position) R.drawable.corner_12_solid_ff90c7ff else R.drawable.corner_12_solid_4d90c7ff)
            itemView.findViewById<LinearLayout>(R.id.ll_indicator).addView(indicator, layoutParams)
        }
    }

    private fun selectIndicator(selectedPosition: Int) {
        // When the position falls outside the existing dots, as happens with a single page that
        // drew none, the row is rebuilt with a count equal to the position. Otherwise only the
        // backgrounds are switched.
        if (selectedPosition >= itemView.findViewById<LinearLayout>(R.id.ll_indicator).childCount) {
            updateIndicators(selectedPosition, selectedPosition)
            return
        }

        val childCount = itemView.findViewById<LinearLayout>(R.id.ll_indicator).childCount
        for (i in 0 until childCount) {
            itemView.findViewById<LinearLayout>(R.id.ll_indicator).getChildAt(i)
                .setBackgroundResource(
                    if (i == selectedPosition) {
                        R.drawable.corner_12_solid_ff90c7ff
                    } else {
                        R.drawable.corner_12_solid_4d90c7ff
                    }
                )
        }
    }

    private fun bindDetails(
        bean: W40SubResponseBean,
        showFirstPage: Boolean
    ) {
        // Toggles between two layouts: the full detail panel for near days and a single wind line
        // for later ones.
        if (showFirstPage) {
            itemView.findViewById<ConstraintLayout>(R.id.cl_weatherDetails).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_windAndScale).visibility = View.GONE
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.cl_weatherDetails).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_windAndScale).visibility = View.VISIBLE
        }
        val dayWeatherCustomDesc = bean.dayWeatherCustomDesc
        val nightWeatherCustomDesc = bean.nightWeatherCustomDesc
        // 优先使用当前时段的天气，仅当另一时段命中关键字而当前时段未命中时才切换
        val weatherInfo = when {
            // SunTimeUtils.isNight decides from the bean's sunrise and sunset times which half of
            // the day counts as current.
            SunTimeUtils.isNight(
                bean.sunriseTime,
                bean.sunsetTime
            ) -> {
                when {
                    // At night, daytime weather is used only when the night text contains neither
                    // decoded keyword and the day text contains at least one of them.
                    !nightWeatherCustomDesc.contains(StringDecoder.decode("")) && !nightWeatherCustomDesc.contains(
                        StringDecoder.decode("")
                    ) && (dayWeatherCustomDesc.contains(StringDecoder.decode("")) || dayWeatherCustomDesc.contains(
                        StringDecoder.decode("")
                    )) -> bean.dayWeatherType to bean.dayWeatherCustomDesc
                    else -> bean.nightWeatherType to bean.nightWeatherCustomDesc
                }
            }
            else -> {
                when {
                    // Mirror of the night case: by day, the night pair wins only under the same
                    // keyword test with the roles swapped.
                    !dayWeatherCustomDesc.contains(StringDecoder.decode("")) && !dayWeatherCustomDesc.contains(
                        StringDecoder.decode("")
                    ) && (nightWeatherCustomDesc.contains(StringDecoder.decode("")) || nightWeatherCustomDesc.contains(
                        StringDecoder.decode("")
                    )) -> bean.nightWeatherType to bean.nightWeatherCustomDesc
                    else -> bean.dayWeatherType to bean.dayWeatherCustomDesc
                }
            }
        }
        // The pair's first value is the weather type, which picks the icon; the second is the
        // description text shown next to it.
        itemView.findViewById<ImageView>(R.id.iv_weather).setImageResource(WeatherIconUtils.getWeatherIcon(weatherInfo.first))
        itemView.findViewById<TextView>(R.id.tv_skyConDesc).text = weatherInfo.second
        itemView.findViewById<TextView>(R.id.tv_tempMinAndMax).text = "${bean.temperature?.min}~${bean.temperature?.max}°"
        // The date is re-formatted the same way as the header, by parsing with one decoded pattern
        // and formatting with another.
        itemView.findViewById<TextView>(R.id.tv_date2).text = SimpleDateFormat(StringDecoder.decode("")).format(
            SimpleDateFormat(StringDecoder.decode("")).parse(bean.date)
        )
        // Direction and average level are joined with no separator.
        itemView.findViewById<TextView>(R.id.tv_windAndScale).text = bean.windDirection + bean.windLevel?.avg
        itemView.findViewById<TextView>(R.id.tv_rainfallProbability).text = "${bean.probability}%"
        itemView.findViewById<TextView>(R.id.tv_ultraviolet).text = bean.ultraviolet?.desc
        itemView.findViewById<TextView>(R.id.tv_humidity).text = bean.humidity?.avg.toString()
        // The average visibility gets a decoded suffix; the other averages are shown as bare
        // numbers.
        itemView.findViewById<TextView>(R.id.tv_visibility).text = bean.visibility?.avg.toString() + StringDecoder.decode("")
        itemView.findViewById<TextView>(R.id.tv_airPressure).text = bean.pressure?.avg.toString()
        itemView.findViewById<TextView>(R.id.tv_windScale).text = bean.windLevel?.avg.toString()
        itemView.findViewById<TextView>(R.id.tv_Wind).text = bean.windDirection
    }


    /**
     * 获取日期对应的星期几
     */
    @SuppressLint("NewApi")
    fun getWeekdayName(date: String): String? {
        // Parses with a decoded pattern in the default locale; the seven decoded names are indexed
        // by day of week.
        val simpleDateFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
        val week = arrayOf(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val calendar = Calendar.getInstance()
        try {
            // If parsing fails, the calendar keeps the current time, so the weekday of today is
            // returned instead.
            calendar.time = simpleDateFormat.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Calendar numbers the days from SUNDAY = 1 to SATURDAY = 7, so subtracting one maps them
        // to array indices 0 to 6. For example, a Wednesday (4) reads index 3.
        var w = calendar[Calendar.DAY_OF_WEEK] - 1
        if (w < 0) {
            w = 0
        }
        return week[w]
    }
}
