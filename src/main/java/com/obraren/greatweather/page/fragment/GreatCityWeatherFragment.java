/*
 * Page fragment for one city. onCreateView builds the card list and adapter and reads the page
 * index from the arguments. If that index is within GreatWeatherFragment.cityList, it takes that
 * city and requests its weather. onWeatherLoaded hides the parent's loading dialog, stores the
 * page data, hands it to the adapter and posts this fragment on the event bus. updateTitle later
 * pushes the city's realtime weather to the home fragment, but only for the page matching
 * currentCityIndex.
 */
package com.obraren.greatweather.page.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.page.adatper.GreatCityWeatherAdapter;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.tools.bean.WRealtimeBean;
import com.obraren.tools.fragment.OubinBaseFragment;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.CityInfoBean;
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2;

import unnamed.KeyedEventBus;
import unnamed.StringUtil;
import unnamed.ViewVisibility;

/**
 * 一个城市的天气页面：加载城市天气，卡片列表，当前页面时更新首页标题
 */
public class GreatCityWeatherFragment extends Fragment {
    /**
     * Position in GreatWeatherFragment.cityList, compared with currentCityIndex to decide which
     * page owns the title.
     */
    public int index;
    /**
     * Stays null when index is out of range, and then no load starts.
     */
    public CityInfoBean city;
    public WPageDataBean pageData;
    public RecyclerView cardList;
    public GreatCityWeatherAdapter adapter;
    /**
     * Created directly, not through ViewModelProvider, so each fragment object gets its own
     * instance.
     */
    public final AppCityWeatherViewModelV2 weatherViewModel = new AppCityWeatherViewModelV2();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_great_city_weather, container, false);
        cardList = view.findViewById(R.id.rv_city_weather);
        cardList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GreatCityWeatherAdapter(ViewVisibility.getInstance().getChannelId(), requireActivity());
        cardList.setAdapter(adapter);
        // 参数中的页面序号对应首页的城市列表
        index = requireArguments().getInt(StringUtil.decode(""));
        // Guards against an index past the shared list. For example, index 3 with three cities
        // leaves city null and the page without data.
        if (index < GreatWeatherFragment.cityList.size()) {
            city = GreatWeatherFragment.cityList.get(index);
            loadWeather();
        }
        return view;
    }

    /**
     * Precondition: city must be set, since its code is read immediately.
     */
    public void loadWeather() {
        weatherViewModel.requestWeather(city.getCitycode(), false, bean -> {
            onWeatherLoaded(bean);
            // The callback implements a Kotlin function type from Java, so it returns null in
            // place of Unit.
            return null;
        }, 1);
    }

    public void onWeatherLoaded(WPageDataBean bean) {
        // The callback may arrive after the fragment is removed, so it stops before touching the
        // parent or the child fragment manager.
        if (!isAdded()) return;
        if (getParentFragment() instanceof OubinBaseFragment) {
            ((OubinBaseFragment) getParentFragment()).hideLoadingDialog();
        }
        // A failed load still hides the loading dialog but keeps any earlier pageData.
        if (bean == null) return;
        pageData = bean;
        adapter.setPageData(getChildFragmentManager(), bean, city.getCitycode(), city.getNamecn(), index);
        // Posted only after pageData and the adapter are updated, so a receiver reading this
        // fragment sees the new data.
        KeyedEventBus.post(StringUtil.decode(""), this);
    }

    /**
     * 当前页面的城市天气显示到首页标题
     */
    public void updateTitle(GreatWeatherFragment home) {
        // Missing data or a non-current page makes this a no-op. For example, page 2 while
        // currentCityIndex is 0 returns here.
        if (pageData == null || pageData.realTimeWeather == null || index != GreatWeatherFragment.currentCityIndex) return;
        WRealtimeBean realtime = pageData.realTimeWeather;
        home.updateWeather(city.getNamecn(), city.getCitycode(), realtime.getTemperature(), realtime.getWeatherType(),
                realtime.getWeatherCustomDesc(), index);
    }
}
