/*
 * Inflates the air quality layout and keeps references to the title bar, the news header, its
 * shadow and the list. It gives the list a vertical LinearLayoutManager and a touch listener built
 * from this fragment. The static getters expose those fields to code outside the class that holds
 * a fragment reference. They return null until onCreateView has run.
 */
package com.obraren.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.AirQualityTouchListener;

/**
 * 空气质量页面：列表底部的资讯完全显示时由资讯接管触摸
 */
public class AirQualityFragment extends Fragment {
    public boolean newsEnabled = true;
    public LinearLayoutManager linearLayoutManager;
    public RecyclerView recyclerView;
    public View newsHeaderView;
    public View newsHeaderShadow;
    public Toolbar titleBar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_air_quality, container, false);
        titleBar = view.findViewById(R.id.title_bar);
        newsHeaderView = view.findViewById(R.id.news_header);
        newsHeaderShadow = view.findViewById(R.id.news_header_shadow);
        recyclerView = view.findViewById(R.id.rv_air_quality);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // This is added after every field above is assigned, so those fields are already set on
        // this fragment when touch events reach the list.
        recyclerView.addOnItemTouchListener(new AirQualityTouchListener(this));
        return view;
    }

    /**
     * Each static accessor takes the fragment explicitly and returns its field as it is, with no
     * checks.
     */
    public static RecyclerView getRecyclerView(AirQualityFragment fragment) {
        return fragment.recyclerView;
    }

    public static View getNewsHeaderView(AirQualityFragment fragment) {
        return fragment.newsHeaderView;
    }

    public static View getNewsHeaderShadow(AirQualityFragment fragment) {
        return fragment.newsHeaderShadow;
    }

    public static Toolbar getTitleBar(AirQualityFragment fragment) {
        return fragment.titleBar;
    }
}
