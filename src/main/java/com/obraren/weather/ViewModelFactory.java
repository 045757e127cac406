/*
 * Returns a new AndroidViewModelFactory for the given Application on every call, so nothing is
 * cached despite the method name.
 */
package com.obraren.weather;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

/**
 * 页面 ViewModel 的工厂：以 Application 创建
 */
public class ViewModelFactory {

    public static ViewModelProvider.Factory getInstance(Application application) {
        return new ViewModelProvider.AndroidViewModelFactory(application);
    }
}
