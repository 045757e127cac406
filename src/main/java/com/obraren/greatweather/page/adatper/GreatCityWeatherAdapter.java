/*
 * Builds a city's weather page as a RecyclerView list of cards. setPageData stores the city, page
 * type, fragment manager and page bean, then fills viewTypes with an ordered list of integer card
 * codes and notifies the list. getItemCount and getItemViewType read viewTypes. onCreateViewHolder
 * turns each code into a holder, handing some codes to the module variant service and falling back
 * to an empty view. onBindViewHolder picks a branch by the holder's runtime class and feeds it
 * parts of the shared pageData, so setPageData must run with a non-null bean before any card
 * binds. Insert-ad holders are tracked while attached so the page can pause or resume them all at
 * once.
 */
package com.obraren.greatweather.page.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.arouter.IModuleVariantService;
import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.tools.holder.BaseHolder;
import com.obraren.weather.R;
import com.obraren.weather.fortydays.holder.Weather40DayMainEntranceHolder;
import com.obraren.weather.fortydays.holder.Weather40DayMainEntranceStyle1Holder;
import com.obraren.weather.fragment.holder.AirLunarHolder;
import com.obraren.weather.fragment.holder.CityLocationHolder;
import com.obraren.weather.fragment.holder.HumidityTrendHolderEnjoy;
import com.obraren.weather.fragment.holder.PeripheryWeatherHolder;
import com.obraren.weather.fragment.holder.TwodayWeatherHolder;
import com.obraren.weather.fragment.holder.TwodayWeatherHolderSummer;
import com.obraren.weather.fragment.holder.VipProHolder;
import com.obraren.weather.fragment.holder.WeatherRankHolder;
import com.obraren.weather.holder.AirQualityDay15Holder;
import com.obraren.weather.holder.CommonEmptyHolder;
import com.obraren.weather.holder.GreatSunHolder;
import com.obraren.weather.holder.HomeInsertADHolder;
import com.obraren.weather.holder.MurphyNewsHolder;
import com.obraren.weather.holder.MurphyNewsHolder2;
import com.obraren.weather.holder._15days.Weather15DayHelloWeatherHolder;
import com.obraren.weather.holder._15days.Weather15DayHolder;
import com.lanbefen.weather.holder._15days.Weather15DaySummerWeatherHolder;
import com.lanbefen.weather.holder._24hours.Weather24HourHelloWeatherHolder;
import com.lanbefen.weather.holder._24hours.Weather24HourHolder;
import com.obraren.weather.holder._24hours.Weather24HourSeeNowWeatherHolder;
import com.obraren.weather.holder._24hours.Weather24HourSummerWeatherHolder;
import com.obraren.weather.holder._40days.Weather40DaySeeNowWeatherHolder;
import com.lanbefen.weather.holder._40days.Weather40DaySummerWeatherHolder;
import com.obraren.weather.holder.lifeindex.WeatherLivingMjHelloWeatherHolder;
import com.obraren.weather.holder.lifeindex.WeatherLivingMjHolder;
import com.obraren.weather.holder.lifeindex.WeatherLivingMjSummerWeatherHolder;
import com.obraren.weather.holder.moon.SunMoonHelloWeatherHolder;
import com.obraren.weather.holder.moon.SunMoonHolder;
import com.obraren.weather.holder.moon.SunMoonOftenWeatherHolder;
import com.obraren.weather.holder.moon.SunMoonSeeNowWeatherHolder;
import com.obraren.weather.holder.moon.SunMoonSummerWeatherHolder;
import com.obraren.weather.holder.rainmap.RainMapHelloWeatherHolder;
import com.obraren.weather.holder.rainmap.RainMapHolder;
import com.obraren.weather.holder.rainmap.RainMapSeeNowWeatherHolder;
import com.obraren.weather.holder.rainprobability.RainProbabilityHelloWeatherHolder;
import com.obraren.weather.holder.rainprobability.RainProbabilityHolder;
import com.obraren.weather.holder.rainprobability.RainProbabilitySeeNowWeatherHolder;
import com.obraren.weather.holder.realtime.FoisonHuaweiRealtimeHolder;
import com.obraren.weather.holder.realtime.New2WeatherHeaderHolder;
import com.obraren.weather.holder.realtime.RealtimeHelloWeatherHolder;
import com.obraren.weather.holder.realtime.RealtimeSeeNowWeatherHolder;
import com.obraren.weather.holder.realtime.RealtimeSeeNowWeatherHolder2;
import com.obraren.weather.holder.realtime.RealtimeSnowWeatherHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.StatisticsUtil;
import unnamed.ServiceLocator;
import unnamed.SnowWeatherHelper;
import unnamed.StringUtil;
import unnamed.TimeUtil;

/**
 * A raw RecyclerView.Adapter, so it creates and binds the base ViewHolder type and uses instanceof
 * checks instead of generics to reach each holder's own bind methods.
 */
public class GreatCityWeatherAdapter extends RecyclerView.Adapter {

    /**
     * Passed to the holders that build their own views (humidity trend, periphery weather, rank,
     * VIP) and to the variant service; inflation in onCreateViewHolder uses the parent's context
     * instead.
     */
    public Context context;
    /**
     * City name, id, page type and fragment manager are all assigned in setPageData and read at
     * both create and bind time; until the first setPageData call they are null or zero.
     */
    public String cityName;
    public String cityId;
    public int pageType;
    public FragmentManager fragmentManager;
    /**
     * One card code per list position, in display order; its size is the item count and each entry
     * selects a case in onCreateViewHolder.
     */
    public List<Integer> viewTypes = new ArrayList<>();
    /**
     * Stays null until setPageData receives a non-null bean; most bind branches dereference it and
     * its nested forecast beans directly.
     */
    public WPageDataBean pageData;

    /**
     * Ad holders currently attached to the window, keyed by the layout position they had when
     * attached; pauseInsertAds and resumeInsertAds walk this map.
     */
    public final Map<Integer, HomeInsertADHolder> insertAdHolders = new HashMap<>();

    /**
     * Fixed at construction; case 33 compares it with a decoded string to choose between the two
     * rain-probability holder variants.
     */
    public final String channelId;

    /**
     * Obtained once from ServiceLocator in the constructor; cases 0, 34 and 8 and the final
     * BaseHolder fallback in onBindViewHolder depend on it, and cases 34 and 8 check it for null
     * first.
     */
    public IModuleVariantService moduleVariantService;


    /**
     * Stores the channel and context, then looks up the variant service so it is ready before the
     * first holder is created.
     */
    public GreatCityWeatherAdapter(String channelId, Context context) {
        this.channelId = channelId;
        this.context = context;
        moduleVariantService = ServiceLocator.getInstance().getModuleVariantService();
    }

    /**
     * Maps a card code to a new holder. Most cases inflate a fixed layout into a concrete holder,
     * a few construct holders that build their own views, and cases 0, 34 and 8 delegate to the
     * variant service with the city and page state current at creation time. Any code without a
     * case, or a delegated case that yields nothing, ends up as an empty placeholder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent's context gives the card views the RecyclerView's theme;
        // attachToRoot is false because RecyclerView attaches the view itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Stays null when no case matches; the check after the switch replaces it.
        RecyclerView.ViewHolder holder = null;


        // Codes without a case here, such as 2 or 5, reach default and get the empty placeholder
        // below.
        switch (viewType) {
            case 0:
                // The returned holder's class decides which onBindViewHolder branch, if any, later
                // binds it.
                holder = moduleVariantService.createViewType0Holder(context, cityName, cityId, fragmentManager, parent, pageType);
                break;
            case 1:
                holder = new Weather24HourSummerWeatherHolder(inflater.inflate(R.layout.weather_24hour_holder_layout_summerweather, parent, false));
                break;
            case 3:
                holder = new Weather15DaySummerWeatherHolder(inflater.inflate(R.layout.weather_15day_holder_layout_summerweather, parent, false));
                break;
            case 4:
                holder = new WeatherLivingMjSummerWeatherHolder(inflater.inflate(R.layout.weather_living_holder_layout_mj_summerweather, parent, false));
                break;
            case 6:
                holder = new MurphyNewsHolder(inflater.inflate(R.layout.murphy_news_holder_layout, parent, false), fragmentManager);
                break;
            case 9:
                holder = new TwodayWeatherHolderSummer(inflater.inflate(R.layout.weather_two_day_summerweather, parent, false));
                break;
            case 11:
                holder = new CityLocationHolder(inflater.inflate(R.layout.city_location_holder_layout, parent, false));
                break;
            case 12:
                holder = new Weather40DaySummerWeatherHolder(inflater.inflate(R.layout.weather_40day_holder_layout_summerweather, parent, false));
                break;
            case 16:
                holder = new GreatSunHolder(inflater.inflate(R.layout.great_weather_sun2, parent, false));
                break;
            case 31:
                holder = new RainMapSeeNowWeatherHolder(inflater.inflate(R.layout.holder_rain_map_seenowweather, parent, false));
                break;
            case 32:
                holder = new SunMoonSummerWeatherHolder(inflater.inflate(R.layout.holder_sun_moon_summerweather, parent, false));
                break;
            case 33:
                // On a match the hello-weather layout is used; any other channel gets the default
                // rain-probability layout.
                if (channelId.equals(StringUtil.decode(""))) {
                    holder = new RainProbabilityHelloWeatherHolder(inflater.inflate(R.layout.holder_rain_probability_helloweather, parent, false));
                } else {
                    holder = new RainProbabilityHolder(inflater.inflate(R.layout.holder_rain_probability, parent, false));
                }
                break;
            case 34:
                // A null service leaves holder null, which becomes the empty placeholder.
                if (moduleVariantService != null) {
                    holder = moduleVariantService.createViewType34Holder(context, cityName, cityId, fragmentManager, parent, pageType);
                }
                break;
            case 35:
                //湿度趋势图
                holder = new HumidityTrendHolderEnjoy(context, cityName, cityId, fragmentManager, parent, pageType);
                break;
            case 36:
                holder = new AirLunarHolder(inflater.inflate(R.layout.air_lunar_holder_layout, parent, false));
                break;
            case 37:
                //获取周边天气
                holder = new PeripheryWeatherHolder(context, parent);
                break;
            case 38:
                holder = new WeatherRankHolder(context, parent);
                break;
            case 42:
                //VIP
                holder = new VipProHolder(context, parent);
                break;
            case 61:
                holder = new MurphyNewsHolder2(inflater.inflate(R.layout.murphy_news_holder_layout, parent, false), fragmentManager);
                break;
            case 8:
                // Same null handling as case 34: no service means an empty placeholder for this
                // position.
                if (moduleVariantService != null) {
                    holder = moduleVariantService.createViewType8Holder(context, cityName, cityId, fragmentManager, parent, pageType);
                }
                break;
            default:
                break;
        }
        // RecyclerView needs a non-null holder, so unknown or unbuilt cards become a bare View
        // with no content.
        if (holder == null) {
            holder = new CommonEmptyHolder(new View(parent.getContext()));
        }
        return holder;
    }

    /**
     * Chooses what to bind by the holder's runtime class, not by position; position is unused and
     * every branch reads the shared city fields and pageData. The else-if chain stops at the first
     * matching instanceof, so if one listed holder class extends another, the earlier branch wins.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CityLocationHolder) {
            //位置标题
            ((CityLocationHolder) holder).bindCity(cityName, cityId);
        } else if (holder instanceof RainMapHolder) {
            //雨滴地图
            ((RainMapHolder) holder).bindData(cityName, cityId, pageType, pageData);
            throw null;
        } else if (holder instanceof RainMapSeeNowWeatherHolder) {
            //雨滴地图
            ((RainMapSeeNowWeatherHolder) holder).bindData(cityName, cityId, pageType, pageData);
        } else if (holder instanceof RainMapHelloWeatherHolder) {
            //雨滴地图
            ((RainMapHelloWeatherHolder) holder).bindData(cityName, cityId, pageType, pageData);
            throw null;
        } else if (holder instanceof New2WeatherHeaderHolder) {
            //header标题
            New2WeatherHeaderHolder weatherHeaderHolder = (New2WeatherHeaderHolder) holder;
            // The header gets realtime weather and early warnings, then refreshView, and only
            // after that the whole page bean.
            weatherHeaderHolder.bindRealtimeWeather(pageData.realTimeWeather, cityId, cityName);
            weatherHeaderHolder.bindEarlyWarnings(pageData.earlyWarningWeathers);
            weatherHeaderHolder.refreshView();
            weatherHeaderHolder.bindPageData(cityName, cityId, pageType, pageData);
        } else if (holder instanceof RealtimeSnowWeatherHolder) {
            //雪天
            RealtimeSnowWeatherHolder weatherHeaderHolder = (RealtimeSnowWeatherHolder) holder;
            weatherHeaderHolder.bindRealtimeWeather(pageData.realTimeWeather, cityId, cityName);
            weatherHeaderHolder.bindEarlyWarnings(pageData.earlyWarningWeathers);
            SnowWeatherHelper.update();
            throw null;
        } else if (holder instanceof RealtimeSeeNowWeatherHolder) {
            RealtimeSeeNowWeatherHolder weatherHeaderHolder = (RealtimeSeeNowWeatherHolder) holder;
            weatherHeaderHolder.bindRealtimeWeather(pageData.realTimeWeather, cityId, cityName);
            // This realtime variant also takes the 15-day forecast list, so forecast15DayWeathers
            // must be present as well as realTimeWeather.
            weatherHeaderHolder.bindForecast15Day(pageData.forecast15DayWeathers.getForecast15DayWeathers());
        } else if (holder instanceof RealtimeSeeNowWeatherHolder2) {
            RealtimeSeeNowWeatherHolder2 weatherHeaderHolder = (RealtimeSeeNowWeatherHolder2) holder;
            weatherHeaderHolder.bindRealtimeWeather(pageData.realTimeWeather, cityId, cityName);
        } else if (holder instanceof RealtimeHelloWeatherHolder) {
            RealtimeHelloWeatherHolder weatherHeaderHolder = (RealtimeHelloWeatherHolder) holder;
            weatherHeaderHolder.bindRealtimeWeather(pageData.realTimeWeather, cityId, cityName);
            weatherHeaderHolder.bindForecast15Day(pageData.forecast15DayWeathers.getForecast15DayWeathers());
        } else if (holder instanceof FoisonHuaweiRealtimeHolder) {
            FoisonHuaweiRealtimeHolder weatherHeaderHolder = (FoisonHuaweiRealtimeHolder) holder;
            weatherHeaderHolder.bindCity(cityName, cityId);
            weatherHeaderHolder.bindRealtimeWeather(pageData.realTimeWeather);
            throw null;
        } else if (holder instanceof Weather24HourHolder) {
            //24小时天气
            Weather24HourHolder item24HourHolder = (Weather24HourHolder) holder;
            // The 24-hour list is passed with sunrise and sunset times taken from the realtime
            // bean, and air quality is bound from the same realtime bean.
            item24HourHolder.bindForecast(cityId, pageData.forecast24HourWeather.getForecast24HourWeathers(), pageData.realTimeWeather.getSunriseTime(), pageData.realTimeWeather.getSunsetTime());
            item24HourHolder.bindAirQuality(pageData.realTimeWeather, cityId, cityName);
        } else if (holder instanceof Weather24HourSummerWeatherHolder) {
            //24小时天气
            Weather24HourSummerWeatherHolder item24HourHolder = (Weather24HourSummerWeatherHolder) holder;
            item24HourHolder.bindForecast(cityId, pageData.forecast24HourWeather.getForecast24HourWeathers(), pageData.realTimeWeather.getSunriseTime(), pageData.realTimeWeather.getSunsetTime());
            item24HourHolder.bindAirQuality(pageData.realTimeWeather, cityId, cityName);
        } else if (holder instanceof Weather24HourHelloWeatherHolder) {
            //24小时天气
            Weather24HourHelloWeatherHolder weather24HourHelloWeatherHolder = (Weather24HourHelloWeatherHolder) holder;
            // This variant reads the forecast24HourWeathers field directly instead of using the
            // getter used by the branches above.
            weather24HourHelloWeatherHolder.updateDayNightState(cityId, pageData.forecast24HourWeather.forecast24HourWeathers,
                    pageData.realTimeWeather.getSunriseTime(), pageData.realTimeWeather.getSunsetTime());
        } else if (holder instanceof Weather24HourSeeNowWeatherHolder) {
            //24小时天气
            Weather24HourSeeNowWeatherHolder weather24HourSeeNowWeatherHolder = (Weather24HourSeeNowWeatherHolder) holder;
            weather24HourSeeNowWeatherHolder.bindForecast24Hour(cityId, pageData.forecast24HourWeather.forecast24HourWeathers,
                    pageData.realTimeWeather.getSunriseTime(), pageData.realTimeWeather.getSunsetTime());
        } else if (holder instanceof Weather15DayHolder) {
            //15天天气
            Weather15DayHolder weather15DayHolder = (Weather15DayHolder) holder;
            // The 15-day holders receive the list plus city id and name; the summer variant uses
            // bindData instead of bindForecast15Day.
            weather15DayHolder.bindForecast15Day(pageData.forecast15DayWeathers.getForecast15DayWeathers(), cityId, cityName);
        } else if (holder instanceof Weather15DaySummerWeatherHolder) {
            //15天天气
            Weather15DaySummerWeatherHolder weather15DayHolder = (Weather15DaySummerWeatherHolder) holder;
            weather15DayHolder.bindData(pageData.forecast15DayWeathers.getForecast15DayWeathers(), cityId, cityName);
        } else if (holder instanceof Weather15DayHelloWeatherHolder) {
            //15天天气
            Weather15DayHelloWeatherHolder weather15DayHolder = (Weather15DayHelloWeatherHolder) holder;
            weather15DayHolder.bindForecast15Day(pageData.forecast15DayWeathers.getForecast15DayWeathers(), cityId, cityName);
        } else if (holder instanceof WeatherLivingMjHolder) {
            //生活指数
            WeatherLivingMjHolder livingHolder = (WeatherLivingMjHolder) holder;
            livingHolder.bindCity(cityName, cityId);
            throw null;
        } else if (holder instanceof WeatherLivingMjSummerWeatherHolder) {
            //生活指数
            WeatherLivingMjSummerWeatherHolder livingHolder = (WeatherLivingMjSummerWeatherHolder) holder;
            livingHolder.bindCity(cityName, cityId);
            // The summer living-index card needs both the 15-day list and the realtime bean,
            // unlike the other living-index variants.
            livingHolder.bindWeather(pageData.forecast15DayWeathers.getForecast15DayWeathers(), pageData.realTimeWeather);
        } else if (holder instanceof WeatherLivingMjHelloWeatherHolder) {
            //生活指数
            WeatherLivingMjHelloWeatherHolder livingHolder = (WeatherLivingMjHelloWeatherHolder) holder;
            livingHolder.bindCity(cityName, cityId);
            throw null;
        } else if (holder instanceof MurphyNewsHolder) {
            //Murphy新闻
            ((MurphyNewsHolder) holder).refresh();
            // News cards refresh their own content, then report an event through TimeUtil under a
            // decoded key.
            TimeUtil.report(StringUtil.decode(""));
        } else if (holder instanceof MurphyNewsHolder2) {
            MurphyNewsHolder2 murphyNewsHolder2 = (MurphyNewsHolder2) holder;
            murphyNewsHolder2.refresh();
            TimeUtil.report(StringUtil.decode(""));
        } else if (holder instanceof AirQualityDay15Holder) {
            //空气质量
            AirQualityDay15Holder qualityDay15Holder = (AirQualityDay15Holder) holder;
            // The air-quality card takes the whole 15-day bean rather than the list taken from it.
            qualityDay15Holder.bindData(pageData.forecast15DayWeathers, "");
        } else if (holder instanceof TwodayWeatherHolder) {
            //两天天气
            TwodayWeatherHolder twodayHolder = (TwodayWeatherHolder) holder;
            twodayHolder.bindForecast15Day(pageData.forecast15DayWeathers.getForecast15DayWeathers());
            // The two-day card takes the 15-day list and the reminders from the page bean; attach
            // and detach callbacks for it are handled in onViewAttachedToWindow and
            // onViewDetachedFromWindow.
            twodayHolder.bindReminders(pageData.weatherReminders);

        } else if (holder instanceof TwodayWeatherHolderSummer) {
            //两天天气
            TwodayWeatherHolderSummer twodayHolder = (TwodayWeatherHolderSummer) holder;
            twodayHolder.bindForecast15Day(pageData.forecast15DayWeathers.getForecast15DayWeathers());
            twodayHolder.bindReminders(pageData.weatherReminders);
        } else if (holder instanceof Weather40DayMainEntranceHolder) {
            //40日
            Weather40DayMainEntranceHolder entranceHolder = (Weather40DayMainEntranceHolder) holder;
            entranceHolder.bindCity(cityId, cityName);
        } else if (holder instanceof Weather40DayMainEntranceStyle1Holder) {
            Weather40DayMainEntranceStyle1Holder entranceHolder = (Weather40DayMainEntranceStyle1Holder) holder;
            entranceHolder.bindCity(cityId, cityName);
            throw null;
        } else if (holder instanceof Weather40DaySeeNowWeatherHolder) {
            Weather40DaySeeNowWeatherHolder entranceHolder = (Weather40DaySeeNowWeatherHolder) holder;
            entranceHolder.bindCity(cityId, cityName);
            throw null;
        } else if (holder instanceof Weather40DaySummerWeatherHolder) {
            //40日
            Weather40DaySummerWeatherHolder entranceHolder = (Weather40DaySummerWeatherHolder) holder;
            // The 40-day summer card loads its own weather from city name and id and takes nothing
            // from pageData.
            entranceHolder.loadWeather(cityName, cityId);
        } else if (holder instanceof GreatSunHolder) {
            //日出日落
            GreatSunHolder sunHolder = (GreatSunHolder) holder;
            sunHolder.bindRealtimeWeather(pageData.realTimeWeather);
        } else if (holder instanceof SunMoonHolder) {
            //日月
            SunMoonHolder sunMoonHolder = (SunMoonHolder) holder;
            sunMoonHolder.bindSunMoon(pageData.realTimeWeather, cityName);
        } else if (holder instanceof SunMoonSummerWeatherHolder) {
            //日月
            SunMoonSummerWeatherHolder sunMoonHolder = (SunMoonSummerWeatherHolder) holder;
            // The summer sun-moon variant also takes the 15-day bean; the other sun-moon variants
            // need only the realtime bean and city name.
            sunMoonHolder.bindSunMoon(pageData.realTimeWeather, cityName, pageData.forecast15DayWeathers);
        } else if (holder instanceof SunMoonSeeNowWeatherHolder) {
            //日月
            SunMoonSeeNowWeatherHolder sunMoonHolder = (SunMoonSeeNowWeatherHolder) holder;
            sunMoonHolder.bindSunMoon(pageData.realTimeWeather, cityName);
        } else if (holder instanceof SunMoonHelloWeatherHolder) {
            //日月
            SunMoonHelloWeatherHolder sunMoonHolder = (SunMoonHelloWeatherHolder) holder;
            sunMoonHolder.bindSunMoon(pageData.realTimeWeather, cityName);
        } else if (holder instanceof SunMoonOftenWeatherHolder) {
            SunMoonOftenWeatherHolder sunMoonHolder = (SunMoonOftenWeatherHolder) holder;
            sunMoonHolder.bindSunMoon(pageData.realTimeWeather, cityName);
        } else if (holder instanceof RainProbabilityHolder) {
            //降雨概率
            RainProbabilityHolder probabilityHolder = (RainProbabilityHolder) holder;
            probabilityHolder.bindCity(cityId, cityName);
            // Rain-probability cards take the whole 24-hour forecast bean, not the list inside it.
            probabilityHolder.bindForecast24Hour(pageData.forecast24HourWeather);
        } else if (holder instanceof RainProbabilitySeeNowWeatherHolder) {
            //降雨概率
            RainProbabilitySeeNowWeatherHolder probabilityHolder = (RainProbabilitySeeNowWeatherHolder) holder;
            probabilityHolder.bindCity(cityId, cityName);
            probabilityHolder.bindForecast24Hour(pageData.forecast24HourWeather);
            throw null;
        } else if (holder instanceof RainProbabilityHelloWeatherHolder) {
            //降雨概率
            RainProbabilityHelloWeatherHolder probabilityHolder = (RainProbabilityHelloWeatherHolder) holder;
            probabilityHolder.bindCity(cityId, cityName);
            probabilityHolder.bindForecast24Hour(pageData.forecast24HourWeather);
        } else if (holder instanceof AirLunarHolder) {
            AirLunarHolder lunarHolder = (AirLunarHolder) holder;
            // Takes the element at index 1, so the 15-day list must hold at least two entries or
            // get throws IndexOutOfBoundsException; that entry's date is turned into a string
            // array by TimeUtil.getLunarInfo and handed to the lunar card.
            WForecast15DayBean forecast15DayBean = pageData.forecast15DayWeathers.getForecast15DayWeathers().get(1);
            String[] dayLunarArray = TimeUtil.getLunarInfo(forecast15DayBean.getDate());
            lunarHolder.bindLunar(dayLunarArray);
        } else if (holder instanceof HumidityTrendHolderEnjoy) {
            HumidityTrendHolderEnjoy humidityTrendHolder = (HumidityTrendHolderEnjoy) holder;
            // The humidity card takes the whole page bean and does its own extraction.
            humidityTrendHolder.bindData(pageData, "");

        } else {
            // Holders with no dedicated branch, such as those built by the variant service, are
            // bound with the whole page bean when they extend BaseHolder; anything else, including
            // the empty placeholder, is left unbound.
            if (moduleVariantService != null && holder instanceof BaseHolder) {
                ((BaseHolder) holder).bindData(pageData, "");
            }
        }
        for (int i = 0; i < 10; i++) {

        }

    }


    /**
     * Returns the stored code for the position, for example position 1 gives 31 after setPageData.
     * An empty list gives -1, although with getItemCount at 0 RecyclerView does not ask for any
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = -1;
        if (viewTypes.size() > 0) {
            viewType = viewTypes.get(position);
        }
        return viewType;
    }

    /**
     * The list length is the card count, so changing viewTypes without notifying the adapter would
     * leave RecyclerView with a stale count.
     */
    @Override
    public int getItemCount() {
        return viewTypes.size();
    }


    /**
     * Hides every tracked ad holder; the map holds only holders that were attached, so detached
     * ones are not touched.
     */
    public void pauseInsertAds() {
        for (Map.Entry<Integer, HomeInsertADHolder> holderEntry : insertAdHolders.entrySet()) {
            HomeInsertADHolder adHolder = holderEntry.getValue();
            if (adHolder != null) {
                adHolder.onHide();
            }
        }
    }

    /**
     * Mirror of pauseInsertAds, calling onShow on each tracked ad holder.
     */
    public void resumeInsertAds() {
        for (Map.Entry<Integer, HomeInsertADHolder> holderEntry : insertAdHolders.entrySet()) {
            HomeInsertADHolder adHolder = holderEntry.getValue();
            if (adHolder != null) {
                adHolder.onShow();
            }
        }
    }

    /**
     * super runs first, then ad holders are shown and recorded, and two-day cards are told they
     * are attached.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof HomeInsertADHolder) {
            ((HomeInsertADHolder) holder).onShow();
            // Keyed by the current layout position, so a later holder attached at the same
            // position replaces the earlier map entry.
            insertAdHolders.put(holder.getLayoutPosition(), (HomeInsertADHolder) holder);
        }
        //两天天气
        if (holder instanceof TwodayWeatherHolder) {
            ((TwodayWeatherHolder) holder).onViewAttached();
        }
    }

    /**
     * Hides ad holders and drops their map entry, then notifies two-day cards that they have been
     * detached.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull @NotNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof HomeInsertADHolder) {
            ((HomeInsertADHolder) holder).onHide();
            // Removes the entry under the holder's layout position at detach time; Integer.valueOf
            // boxes it to match the map's key type.
            insertAdHolders.remove(Integer.valueOf(holder.getLayoutPosition()));
        }
        //两天天气
        if (holder instanceof TwodayWeatherHolder) {
            ((TwodayWeatherHolder) holder).onViewDetached();
        }
    }

    /**
     * Updates the city, page type and fragment manager, then rebuilds the card list from the bean.
     * The fields are assigned before the null check, so a null bean still changes city and page
     * type but keeps the old pageData and viewTypes and does not notify.
     */
    public void setPageData(FragmentManager fragmentManager, WPageDataBean pageData, String cityId, String cityName, int pageType) {
        this.fragmentManager = fragmentManager;
        this.cityId = cityId;
        this.cityName = cityName;
        this.pageType = pageType;
        if (pageData == null) {
            for (int i = 0; i < 10; i++) {

            }
            return;
        }
        this.pageData = pageData;
        // Clearing first makes each call replace the list instead of appending to it.
        viewTypes.clear();
        // Display order top to bottom: 0 variant header, 31 rain map, 9 two-day, 1 24-hour, 3
        // 15-day, 35 humidity trend, 36 air and lunar, 4 living index, 32 sun and moon, nine cards
        // in all.
        viewTypes.add(0);
        //降雨
        viewTypes.add(31);
        viewTypes.add(9);
        viewTypes.add(1);
        //15日天气
        viewTypes.add(3);
        viewTypes.add(35);
        viewTypes.add(36);
        viewTypes.add(4);
        viewTypes.add(32);
        // A full data-set change makes RecyclerView re-query the count and types and rebind every
        // visible card against the new pageData.
        notifyDataSetChanged();
        // Records a statistics event with a decoded event name and value after the list is
        // rebuilt.
        StatisticsUtil.track(StringUtil.decode(""), StringUtil.decode(""));
    }

}
