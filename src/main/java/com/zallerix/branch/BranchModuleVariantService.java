/*
 * Chooses which header cards exist in this variant. View type 0 gets a
 * RealtimeSummerWeatherHolder, while types 34 and 8 produce no holder.
 */
package com.zallerix.branch;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.arouter.IModuleVariantService;

import holder.RealtimeSummerWeatherHolder;

/**
 * 本版本的卡片：实况头部卡片；类型 34、8 本版本没有
 */
public class BranchModuleVariantService implements IModuleVariantService {

    @Override
    public RecyclerView.ViewHolder createViewType0Holder(Context context, String cityName, String cityId, FragmentManager fragmentManager, ViewGroup parent, int pageType) {
        // The holder takes cityId before cityName, the reverse of this method's parameter order,
        // so keep the arguments in this order.
        return new RealtimeSummerWeatherHolder(context, cityId, cityName, fragmentManager, parent, pageType);
    }

    @Override
    public RecyclerView.ViewHolder createViewType34Holder(Context context, String cityName, String cityId, FragmentManager fragmentManager, ViewGroup parent, int pageType) {
        // Always returns null, so the caller must handle view type 34 with no holder.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createViewType8Holder(Context context, String cityName, String cityId, FragmentManager fragmentManager, ViewGroup parent, int pageType) {
        // Always returns null, so view type 8 must also be handled without a holder.
        return null;
    }
}
