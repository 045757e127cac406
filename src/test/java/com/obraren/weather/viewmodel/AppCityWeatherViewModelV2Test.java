/*
 * Checks that cities saved through CityListSource are de-duplicated and kept in order. It also
 * checks that AppCityWeatherViewModelV2 loads each saved city's weather from StubServer. The fetch
 * helper is shared with other tests in the package and turns the view model's asynchronous
 * callback into a blocking call. It does this by polling the main looper for up to about five
 * seconds.
 */
package com.obraren.weather.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obraren.database.bean.CityInfo;
import com.obraren.tools.bean.WPageDataBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import unnamed.CityListSource;
import unnamed.CityRepository;
import unnamed.HostResolver;

@RunWith(RobolectricTestRunner.class)
public class AppCityWeatherViewModelV2Test {

    /** Waits on the main looper until the view model has answered. */
    static WPageDataBean[] fetch(String cityCode) throws InterruptedException {
        // Slot 0 holds the delivered bean, which may be null; slot 1 is set only by the callback,
        // so it marks that an answer arrived even when the bean is null.
        WPageDataBean[] answer = new WPageDataBean[2];
        new AppCityWeatherViewModelV2().requestWeather(cityCode, false, bean -> {
            answer[0] = bean;
            // The callback must return a page bean, so a new empty one both satisfies that and
            // fills the marker slot.
            return answer[1] = new WPageDataBean();
        }, 0);
        // 500 rounds of a 10 ms sleep plus a looper idle give the view model about five seconds to
        // answer before the helper returns anyway.
        for (int i = 0; i < 500 && answer[1] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer;
    }

    @Test
    public void savedCitiesGetTheirOwnWeatherFromTheServer() throws Exception {
        System.setProperty(HostResolver.HOST_PROPERTY, StubServer.start().url());
        CityRepository repository = new CityRepository(RuntimeEnvironment.getApplication());
        List<List<CityInfo>> emitted = new ArrayList<>();
        Observable.create(new CityListSource(repository, "101010100", "北京", "北京", "北京")).subscribe(emitted::add);
        Observable.create(new CityListSource(repository, "101020100", "上海", "上海", "上海")).subscribe(emitted::add);
        // Beijing is added again; the third emission still has two cities, so a duplicate code is
        // not stored twice and the existing order is kept.
        Observable.create(new CityListSource(repository, "101010100", "北京", "北京", "北京")).subscribe(emitted::add);

        List<CityInfo> cities = emitted.get(2);
        assertEquals(2, cities.size());
        assertEquals("上海", cities.get(1).getNamecn());
        assertEquals("101020100", cities.get(1).getCityCode());

        // Each city's own code is sent, so Beijing's and Shanghai's values differ as the server
        // serves them for those codes.
        WPageDataBean beijing = fetch(cities.get(0).getCitycode())[0];
        WPageDataBean shanghai = fetch(cities.get(1).getCitycode())[0];
        assertEquals("26", beijing.realTimeWeather.getTemperature());
        assertEquals("LIGHT_RAIN", shanghai.realTimeWeather.weatherType);
        assertEquals(24, shanghai.forecast15DayWeathers.getForecast15DayWeathers().get(0).getTemperature().getMax());
        assertEquals(8, shanghai.forecast24HourWeather.forecast24HourWeathers.size());
        assertEquals("0902", shanghai.earlyWarningWeathers.get(0).code);

        // An unknown code still completes the callback, but with a null bean.
        assertNull(fetch("000000000")[0]);
    }
}
