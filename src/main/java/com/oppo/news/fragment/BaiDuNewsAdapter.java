/*
 * Pager adapter that turns a list of channel names into child fragments. The page count is the
 * size of the list, and each page's fragment comes from the content loader for that name, or is a
 * blank Fragment while no loader is set.
 */
package com.oppo.news.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.xm.ark.content.base.info.InfoLoader;

import java.util.ArrayList;
import java.util.List;

public class BaiDuNewsAdapter extends FragmentStateAdapter {
    /**
     * 频道列表
     */
    public List<String> pageTitles = new ArrayList<>();
    /**
     * 数据加载器
     */
    public InfoLoader infoLoader;

    public BaiDuNewsAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    /**
     * 获取父组件 fragment 中包含的子 fragment 数量
     */
    @Override
    public int getItemCount() {
        return pageTitles.size();
    }

    /**
     * 通过 position 创建子 Fragment
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // position must lie within pageTitles; the pager only asks for positions below
        // getItemCount, which is the size of the same list.
        if (pageTitles != null) {
            String label = pageTitles.get(position);
            if (infoLoader != null) {
                return infoLoader.loadFragment(label);
            }
        }
        //兜底直接创建一个空的 Fragment
        return new Fragment();
    }

    public void setPageTitles(List<String> pageTitles) {
        this.pageTitles = pageTitles;
    }

    public void setInfoLoader(InfoLoader infoLoader) {
        this.infoLoader = infoLoader;
    }

}
