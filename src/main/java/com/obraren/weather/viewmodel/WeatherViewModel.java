/*
 * Hands the stored city list to a callback and publishes location updates through LiveData.
 */
package com.obraren.weather.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obraren.location.bean.LocationModel;
import com.obraren.weather.model.bean.CityInfoBean;

import java.util.ArrayList;

import unnamed.CityListCallback;
import unnamed.CityRepository;

/**
 * 首页天气：已添加城市列表，第一个城市的位置
 */
public class WeatherViewModel extends AndroidViewModel {
    public final MutableLiveData<LocationModel> location = new MutableLiveData<>();

    public WeatherViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadCityList(CityListCallback callback) {
        // Runs synchronously on the caller's thread with a new repository on each call; the
        // callback receives a new shallow ArrayList copy.
        callback.onCityListLoaded(new ArrayList<CityInfoBean>(new CityRepository(getApplication()).getCityList()));
    }

    public void updateLocation(LocationModel model, String latitude, String longitude) {
        model.setLatitude(latitude);
        model.setLongitude(longitude);
        // The model passed in is changed and published as it is; setValue must run on the main
        // thread.
        location.setValue(model);
    }
}
