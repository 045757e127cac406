/*
 * Interface through which a module may supply holders for three card kinds. Each method receives
 * the context, city name and id, a fragment manager, the parent group and a page type, and may
 * return null when the module has no such card.
 */
package com.obraren.tools.arouter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 各版本（模块）自己的卡片：没有时返回 null
 */
public interface IModuleVariantService {

    RecyclerView.ViewHolder createViewType0Holder(Context context, String cityName, String cityId, FragmentManager fragmentManager, ViewGroup parent, int pageType);

    RecyclerView.ViewHolder createViewType34Holder(Context context, String cityName, String cityId, FragmentManager fragmentManager, ViewGroup parent, int pageType);

    RecyclerView.ViewHolder createViewType8Holder(Context context, String cityName, String cityId, FragmentManager fragmentManager, ViewGroup parent, int pageType);
}
