/*
 * Hosts a tabbed news pager fed by the content SDK. On the first resume, loadData builds the
 * request, a fresh name-to-position map and pager adapter, starts the SDK load with this fragment
 * as listener, and links the tabs to the pager. When onLoaded delivers the channel names and
 * loader, they go to the adapter, and its change notice lets the tab mediator rebuild one text tab
 * per channel. Selected tabs show 22sp text and unselected tabs 18sp.
 */
package com.oppo.news.fragment;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.oppo.news.databinding.FragmentBaiduNewsItemLayoutBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.content.ContentSdk;
import com.xm.ark.content.base.info.InfoListener;
import com.xm.ark.content.base.info.InfoLoader;
import com.xm.ark.content.base.info.InfoParams;
import com.xm.ark.content.base.info.InfoTextSize;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

public class BaiDuNewsFragment extends BaseBindingFragment<FragmentBaiduNewsItemLayoutBinding> implements InfoListener, TabLayout.OnTabSelectedListener {

    /**
     * 频道 id
     */
    public static final String channelId = StringDecoder.decode("");

    /**
     * 节点title存储
     */
    public static final String[] tabTitles = {StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")};
    /**
     * 页面适配器
     */
    public BaiDuNewsAdapter adapter;

    /**
     * 连接 tab 和 viewpager2
     */
    public TabLayoutMediator tabMediator;

    /**
     * Maps each channel name to its index in the list last loaded. A name listed twice keeps its
     * later index, so [a, b, a] gives a→2.
     */
    public Map<String, Integer> positionMap;

    /**
     * 是否显示状态栏
     */
    public boolean statusBarVisible;


    /**
     * A null Boolean throws NullPointerException when it is unboxed for setStatusBarVisible.
     */
    public static BaiDuNewsFragment newInstance(Boolean barVisible) {
        BaiDuNewsFragment fragment = new BaiDuNewsFragment();
        fragment.setStatusBarVisible(barVisible);
        return fragment;
    }

    @Override
    public FragmentBaiduNewsItemLayoutBinding createBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        // The container is not passed on, so the root is inflated without a parent and the
        // fragment framework attaches it later.
        return FragmentBaiduNewsItemLayoutBinding.inflate(inflater);
    }


    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    public void setStatusBarVisible(boolean statusBarVisible) {
        this.statusBarVisible = statusBarVisible;
    }

    @Override
    public void onLoaded(@NonNull InfoLoader loader, @Nullable List<String> channelNames) {
        // A null list leaves the map and the adapter untouched, so the tabs keep what they already
        // show.
        if (channelNames == null) {
            return;
        }
        for (int index = 0; index < channelNames.size(); index++) {
            String label = channelNames.get(index);
            positionMap.put(label, index);
        }
        // The adapter exists once loadData has run; notifyDataSetChanged makes the pager, and
        // through the mediator the tabs, match the new list.
        if (adapter != null) {
            adapter.setPageTitles(channelNames);
            adapter.setInfoLoader(loader);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onLoadedError(String msg) {

    }

    @Override
    @SensorsDataInstrumented
    public void onTabSelected(TabLayout.Tab tab) {
        // Only tabs built by configureTab carry a TextView; any tab without a custom view returns
        // null and keeps its text size.
        TextView tabNameTitleTv = ((TextView) tab.getCustomView());
        if (tabNameTitleTv != null) {
            tabNameTitleTv.setTextSize(22);
        }
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView tabNameTitleTv = ((TextView) tab.getCustomView());
        if (tabNameTitleTv != null) {
            tabNameTitleTv.setTextSize(18);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * 设置tab
     */
    public final void setupTabs() {
        // True shows the fake status bar and hides the plain view, false does the reverse, so
        // exactly one of the two is visible.
        if (statusBarVisible) {
            binding.fakeStatusBar.setVisibility(View.VISIBLE);
            binding.view.setVisibility(View.GONE);
        } else {
            binding.fakeStatusBar.setVisibility(View.GONE);
            binding.view.setVisibility(View.VISIBLE);
        }
        //连接 tab 和 viewpager2
        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> configureTab(tab, position));
        binding.tabLayout.setTabIndicatorFullWidth(false);
        //这里需要显式调用
        tabMediator.attach();
        //设置tab 的点击回调
        binding.tabLayout.addOnTabSelectedListener(this);
    }

    /**
     * 创建tab布局
     */
    private void configureTab(TabLayout.Tab tab, int position) {
        // The mediator calls this for each page position, and the title comes from the adapter's
        // list, so the tab order follows the channel order given to onLoaded.
        TextView tabNameTitleTv = new TextView(getContext());
        tabNameTitleTv.setGravity(Gravity.CENTER_HORIZONTAL);
        tabNameTitleTv.setText(adapter.pageTitles.get(position));
        tabNameTitleTv.setTextSize(18);
        // the colours' text is hidden (blank) and Color.parseColor throws on a blank: tabs keep the default text colour
        tab.setCustomView(tabNameTitleTv);
    }


    /**
     * Uses binding from onCreateView; tabs are wired after the load request, and they fill in once
     * onLoaded updates the adapter.
     */
    @Override
    public void loadData() {
        //百度参数构造器
        InfoParams params = InfoParams.newBuilder(channelId)
                .baiduSubChannelId(channelId)
                //设置列表页面每次请求数据的条数
                .pageSize(10)
                //设置列表页面的请求超时时间
                .requestTimeout(10 * 1000)
                //设置列表页面内容是否为深色模式
                .darkMode(false)
                //设置新闻资讯页面主题字体大小
                .textSize(InfoTextSize.NORMAL)
                //设置一个 {@link InfoListener} 监听器监听数据和状态的改变
                .listener(this)
                .build();
        // The map and adapter are rebuilt on each call, and the map must exist before the SDK
        // reports back into onLoaded, which fills it.
        positionMap = new HashMap<>();
        //fragment 适配器
        adapter = new BaiDuNewsAdapter(this);
        //设置适配器
        binding.viewPager.setAdapter(adapter);
        // Swiping is off, so the user changes pages only through the tabs.
        binding.viewPager.setUserInputEnabled(false);
        //初始化数据
        ContentSdk.api().load(getActivity(), params);
        //设置tab
        setupTabs();
    }


}
