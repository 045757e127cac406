/*
 * Hosts a pager with one GreatCityWeatherFragment per saved city, and a header that shows the
 * place, temperature, weather icon and locating status. initViews binds the views, registers
 * listeners and bus observers, then asks the view model for the city list. cityListCallback stores
 * that list in static state and builds the pages in initPagerAdapter. loadPagesRunnable, posted on
 * the main-thread handler, attaches the pages to the pager once both cityList and fragments are
 * set, retrying every 50 ms until then. EventBus handlers, live from onCreate to onDestroy, react
 * to locating progress, city deletion and launch completion, and updateWeather refreshes the
 * header for the page on screen.
 */
package com.obraren.greatweather.page.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.location.bean.LocationModel;
import com.obraren.tools.fragment.OubinBaseFragment;
import com.obraren.weather.R;
import com.obraren.weather.ViewModelFactory;
import com.obraren.weather.adapter.MainSectionsPagerAdapter;
import com.obraren.weather.model.bean.CityInfoBean;
import com.obraren.weather.view.FloatAdView;
import com.obraren.weather.view.FloatAdView2;
import com.obraren.weather.view.viewpager.CustomNoScrollViewPager;
import com.obraren.weather.viewmodel.WeatherViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppContextHolder;
import unnamed.BackButtonClickListener;
import unnamed.BackLayoutTask;
import unnamed.BuildFlags;
import unnamed.CalendarClickListener;
import unnamed.CityChangeNotifier;
import unnamed.CityEventObserver;
import unnamed.CityListCallback;
import unnamed.CityLocationClickConsumer;
import unnamed.CityLocationLayoutTask;
import unnamed.CityPageChangeListener;
import unnamed.CityWeatherLoader;
import unnamed.CurrentCityHolder;
import unnamed.DayNightStore;
import unnamed.DeleteCityEvent;
import unnamed.DeviceIdUtils;
import unnamed.EventTracker;
import unnamed.GuideStepObserver;
import unnamed.HomeGuideEvent;
import unnamed.KeyedEventBus;
import unnamed.LaunchStatusEvent;
import unnamed.LiveDataBus;
import unnamed.LoadingFinishTask;
import unnamed.LocationChecker;
import unnamed.LocationStore;
import unnamed.LocationTextEvent;
import unnamed.LocationUpdateEvent;
import unnamed.NotLocationClickListener;
import unnamed.PagerBusObserver;
import unnamed.RefreshScheduler;
import unnamed.StatusBarHelper;
import unnamed.StringUtil;
import unnamed.TitleBusObserver;
import unnamed.TitleLayoutTask;
import unnamed.ViewClickObservables;
import unnamed.ViewUtils;
import unnamed.WeatherEventObserver;
import unnamed.WeatherIcons;
import unnamed.WeatherReloadObserver;

/**天气的Fragment
 * */
@Route(path = "/page/fragment/GreatWeatherFragment")
public class GreatWeatherFragment extends OubinBaseFragment {
    /**
     * View fields are bound in initViews; updateWeather returns early while locationText is null,
     * and checkLocationAvailable returns true while locationIcon is null, so calls that arrive
     * before binding do not touch views.
     */
    public TextView updateTimeText;
    public TextView cityNameText;
    public LinearLayout cityNameLayout;
    public ImageView loadingImage; // 检查中图标
    public LottieAnimationView positioningLottieView; // 定位成功动画

    public RotateAnimation rotateAnimation;    // 定位加载动画
    public RelativeLayout notLocationLayout;
    public TextView notLocationTipsText;
    public FloatAdView floatAdView1;
    public ImageView weatherIconImage;
    public TextView weatherLocationText;
    public TextView weatherTempText;
    public FrameLayout wallpaperLayout;
    public FloatAdView floatAdView2;
    public LinearLayout indicatorLayout;
    public CustomNoScrollViewPager fragmentPager;


    public RelativeLayout titleLayout;
    public LinearLayout backButtonNews;
    public ImageView weatherIconNews;
    public TextView weatherNewsText;
    public TextView weatherNewsTempText;
    public TextView locationText;
    public View addView;
    public MainSectionsPagerAdapter pagerAdapter;
    public RelativeLayout backLayout;
    public RelativeLayout calendarLayout;
    public FrameLayout cityLocationLayout;

    public View settingIcon;
    public TextView androidIdText;
    public WeatherViewModel weatherViewModel;
    public FloatAdView2 floatAdView3;
    // 缓存加载过的 fragment
    public LinkedHashMap<String, Fragment> fragmentMap;
    /**
     * Holds the same fragments as fragmentMap's values, in city-list order; loadPagesRunnable
     * waits until this is non-null and gives the adapter a copy of it.
     */
    public ArrayList<Fragment> fragments;
    public RelativeLayout welfareLayout;
    public View titleBgView;
    public int offset = 0;
    /**
     * When true, the next loaded city list moves currentCityIndex to its last entry, e.g. 3 cities
     * give index 2. It is boxed and unboxed in cityListCallback, so setSelectLast must not store
     * null.
     */
    public Boolean selectLast = false;
    /**
     * Set to true on every initViews and cleared by consumeFirstLoad.
     */
    public boolean firstLoad = true;
    /**
     * Weather code last applied to the icons and title background; updateWeather redraws them only
     * when the incoming code differs or forceUpdate holds.
     */
    public String currentBgCode;
    public View locationIcon;


    /**
     * 城市列表加载完成后是否需要执行刷新
     */
    public boolean refreshPending = false;

    /**
     * Chooses between the light and dark drawables and colors for the loading icon, indicator dots
     * and header text; changed through applyTheme.
     */
    public boolean lightTheme = true;  // 白色主题

    @Override
    public int getLayoutId() {
        return com.zallerix.branch.R.layout.fragment_great_weather;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(!isVisibleToUser) {
            KeyedEventBus.post(StringUtil.decode(""), "");
        }
    }

    /**
     * Static, so shared by every instance and kept after the fragment is gone; updateWeather reads
     * the old cityCode for its night-state check before overwriting it.
     */
    public static String cityName = "";
    public static String cityCode = "";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTvLocation(LocationTextEvent event){
        throw null;
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyedEventBus.post(StringUtil.decode(""), "");
    }

    /**
     * Message code the handler uses to run one step of animateTitleBar.
     */
    private static final int REFRESH_ANIM = 101;

    /**
     * Full travel of the city-location bar in pixels; each animateTitleBar step moves the bar by a
     * tenth of it.
     */
    public int scrollHeight;
    /**
     * 滚动的方向，1下，0上
     */
    public int scrollDirection;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            // Fragment 已分离时不再处理
            if (isDetached()) {
                return;
            }
            if(msg.what == REFRESH_ANIM) animateTitleBar(GreatWeatherFragment.this);
        }
    };

    /**
     * Swaps the back bar for the title bar and resets DayNightStore.isNight, which
     * onFragmentVisible later reads for the status bar mode.
     */
    public void showTitleLayout() {
        backLayout.setVisibility(View.GONE);
        titleLayout.setVisibility(View.VISIBLE);
        DayNightStore.isNight = false;
    }

    @Override
    public boolean onBackPressed() {
        if(backLayout.getVisibility()==View.VISIBLE) {
            backButtonNews.performClick();
            return true;
        }else {
            return false;
        }
    }

    /**
     * Replaced as a whole by cityListCallback; loadPagesRunnable treats null or empty as not ready
     * yet.
     */
    public static List<CityInfoBean> cityList = new ArrayList<>();

    /**
     * Index of the page on screen. Index 0 is treated as the located city by updateWeather and
     * checkLocationAvailable.
     */
    public static int currentCityIndex = 0;

    /**
     * Street plus street number from the stored location, set in updateWeather and shown by
     * updateLoadingState when no locating spinner was started.
     */
    public String streetAddress = "";

    @Override
    public void initViews() {
        firstLoad = true;
        // Must run first: loadCityList at the end of this method goes through this view model.
        weatherViewModel = obtainViewModel(getActivity());
        addView = mView.findViewById(R.id.view_add);
        titleLayout = mView.findViewById(R.id.rl_title_layout);
        wallpaperLayout = mView.findViewById(R.id.fl_wallpaper_layout);
        FrameLayout effectLayout = mView.findViewById(R.id.fl_effect_layout);
        ImageView weatherImageView = mView.findViewById(R.id.iv_weather_image_bg);
        LottieAnimationView weatherLottieView = mView.findViewById(R.id.weather_lottie_view);
        titleBgView = mView.findViewById(R.id.view_title_bg);
        ImageView welfareView = mView.findViewById(R.id.view_welfare);
        welfareLayout = mView.findViewById(R.id.rl_welfare);
        settingIcon = mView.findViewById(R.id.view_setting_icon);

        welfareLayout.setVisibility(View.GONE);

        cityLocationLayout = mView.findViewById(R.id.fl_city_location);
        locationText = mView.findViewById(R.id.tv_location);
        locationIcon = mView.findViewById(R.id.iv_location);
        indicatorLayout = mView.findViewById(R.id.ll_indicator);
        indicatorLayout.setVisibility(View.VISIBLE);
        weatherIconImage = mView.findViewById(R.id.iv_weather_icon);
        weatherLocationText = mView.findViewById(R.id.tv_weather_location);
        weatherTempText = mView.findViewById(R.id.tv_weather_temp);
        weatherIconNews = mView.findViewById(R.id.iv_weather_icon_news);
        weatherNewsText = mView.findViewById(R.id.tv_weather_news);
        weatherNewsTempText = mView.findViewById(R.id.tv_weather_temp_news);
        fragmentPager = mView.findViewById(R.id.fragment_container);
        floatAdView1 = mView.findViewById(R.id.floatAdview1);
        floatAdView2 = mView.findViewById(R.id.floatAdview2);
        floatAdView3 = mView.findViewById(R.id.floatAdview3);

        cityNameLayout = mView.findViewById(R.id.ll_cityName);
        positioningLottieView = mView.findViewById(R.id.lottie_positioning_successful);
        loadingImage = mView.findViewById(R.id.iv_loading);
        cityNameText = mView.findViewById(R.id.tv_cityName);
        cityNameText.setSelected(true);
        updateTimeText = mView.findViewById(R.id.tv_updateTime);
        notLocationTipsText = mView.findViewById(R.id.tv_not_location_tips);
        androidIdText = mView.findViewById(R.id.tv_AndroidId);

        // Test builds show the app name plus the last 8 characters of the Android ID. For example,
        // a 16-character ID keeps characters 8 to 15. A shorter or null ID is appended whole, and
        // null prints as "null".
        if (BuildFlags.isTestMode()) {
            String androidId = DeviceIdUtils.getAndroidId(getActivity());
            if (androidId == null || androidId.length() < 8 ) {
                androidIdText.setText(AppUtils.getAppName().replace(StringUtil.decode(""), "") + androidId);
            } else {
                String androidIdLast8 = androidId.substring(androidId.length() - 8);
                androidIdText.setText(AppUtils.getAppName().replace(StringUtil.decode(""), "") + androidIdLast8);
            }
        }

        // The header starts with an opaque wallpaper and a transparent title background.
        wallpaperLayout.setAlpha(1f);
        titleBgView.setAlpha(0f);
        // These tasks are posted so they run after the layout pass, when view sizes are measured.
        cityLocationLayout.post(new CityLocationLayoutTask(this));

        //初始化LoadingDialog
        showLoadingDialog();

        // Only created when the pager exists; initPagerAdapter replaces it with a fresh map
        // anyway.
        if (fragmentPager != null) {
            //存储
            fragmentMap = new LinkedHashMap<>();
            fragmentPager.addOnPageChangeListener(new CityPageChangeListener(this));
        }

        titleLayout.post(new TitleLayoutTask(this));

        backButtonNews = mView.findViewById(R.id.back_button_news);
        backLayout = mView.findViewById(R.id.rl_back);
        backLayout.post(new BackLayoutTask(this));

        notLocationLayout = mView.findViewById(R.id.rl_not_location_layout);
        notLocationLayout.setVisibility(View.GONE);

        calendarLayout = mView.findViewById(R.id.fl_calendar);
        calendarLayout.setVisibility(View.GONE);

        //延迟加载城市页面
        postLoadPages(50);

        // This click only sends analytics events; nothing here changes the screen.
        settingIcon.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {

                StatusBarHelper.logEvent(StringUtil.decode(""));
                StatusBarHelper.logEventWithContext(StringUtil.decode(""), getContext());

                EventTracker.track(StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode(""));
                EventTracker.track(StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode(""));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        notLocationLayout.setOnClickListener(NotLocationClickListener.INSTANCE);

        // throttleFirst passes only the first tap in each 2-second window to
        // CityLocationClickConsumer, so repeated taps do not run the handler twice.
        ViewClickObservables.clicks(cityLocationLayout).throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CityLocationClickConsumer(this));

        backButtonNews.setOnClickListener(new BackButtonClickListener(this));

        calendarLayout.setOnClickListener(new CalendarClickListener(this));

        LiveDataBus.get().with(StringUtil.decode("")).observe(this, new PagerBusObserver(this));

        KeyedEventBus.observe(StringUtil.decode("")
                , this, new GuideStepObserver(this));

        // This observer is bound to the view lifecycle and stops when the view is destroyed; the
        // other observers here are bound to the fragment and last until it is destroyed.
        LiveDataBus.get().with(StringUtil.decode(""))
                .observe(getViewLifecycleOwner(), new WeatherReloadObserver(this));

        LiveDataBus.get().with(StringUtil.decode(""))
                .observe(this, new TitleBusObserver(this));

        KeyedEventBus.observe(StringUtil.decode("")
                , this, new CityEventObserver(this));

        KeyedEventBus.observe(StringUtil.decode(""), this, new WeatherEventObserver(this));

        // The result arrives in cityListCallback, which builds the pages and schedules their
        // attachment.
        weatherViewModel.loadCityList(cityListCallback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLocation(LocationUpdateEvent event) {
        if (event.isLocating()) {
            if (checkLocationAvailable()) {

            } else {
                rotateAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF,
                        0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setDuration(2000);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                cityNameLayout.setVisibility(View.VISIBLE);
                loadingImage.setVisibility(View.VISIBLE);
                loadingImage.setImageResource(lightTheme ? R.drawable.ic_loading : R.drawable.ic_loading_black);
                loadingImage.startAnimation(rotateAnimation);
                cityNameText.setText(StringUtil.decode(""));
            }
        } else {
            // 定位任务完成，显示定位成功或者地址
            event.getResult();
            updateLoadingState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityDeleted(DeleteCityEvent event) {
        weatherViewModel.loadCityList(cityListCallback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLaunchStatus(LaunchStatusEvent event) {
        launchFinished = true;
        if (locationFailed) {
            ViewUtils.navigate(""
                    , ARouter.getInstance());
        }
    }

    public boolean launchFinished = false;
    public boolean locationFailed = false;

    /**
     * Ignored once the fragment is no longer added. A non-empty list seeds the view model's
     * location from the first city, becomes cityList, and is turned into pages. If neither
     * permission nor location service is available, the first city's weather is loaded directly.
     * An empty list marks locationFailed and leaves navigation to whichever of this and
     * onLaunchStatus runs later.
     */
    public final CityListCallback cityListCallback = new CityListCallback() {
        @Override
        public void onCityListLoaded(@NonNull List<CityInfoBean> cities) {
            if (!isAdded()) return;
            if (cities.size() > 0) {
                LocationModel locationModel = new LocationModel();
                locationModel.setProvince(cities.get(0).getProvince());
                locationModel.setCity(cities.get(0).getDistrictcn());
                locationModel.setDistrict(cities.get(0).getNamecn());
                getWeatherViewModel(GreatWeatherFragment.this).updateLocation(
                        locationModel, StringUtil.decode(""), StringUtil.decode(""));
                locationFailed = false;

                cityList = cities;
                if (selectLast) {
                    currentCityIndex = cityList.size() - 1;
                }
                //初始化适配器
                initPagerAdapter(cities);
                // A refresh requested before the list was ready runs once here, and the flag is
                // cleared so it does not repeat on the next load.
                if (refreshPending) {
                    RefreshScheduler.getInstance().run();
                    refreshPending = false;

                    LiveDataBus.get().with(StringUtil.decode("")).postValue(null);
                }
                if (PermissionUtils.isGranted(StringUtil.decode(""))) {
                } else if (LocationChecker.isServiceEnabled()) {
                } else {
                    CityWeatherLoader.getInstance().load(cityList.get(0).getCitycode(), null);
                }
            } else {
                locationFailed = true;
                if (launchFinished) {
                    // init runs before INSTANCE.provider is used for the toast context.
                    AppContextHolder.init();
                    ToastUtils.showSingleToast(AppContextHolder.INSTANCE.provider.getContext(),
                            StringUtil.decode(""));
                    ViewUtils.navigate(""
                            , ARouter.getInstance());
                }

            }
        }
    };

    /**
     * Applies text colors and icons for the chosen theme. The location icon switches to its
     * failure variant when the location service is off or permission is missing. The indicator
     * dots are then recolored for the current page.
     */
    public void applyTheme(boolean lightTheme) {
        this.lightTheme = lightTheme;
        StatusBarHelper.setLightMode(requireActivity(), lightTheme);

        if (lightTheme) {
            locationText.setTextColor(getResources().getColor(R.color.city_color));
            cityNameText.setTextColor(getResources().getColor(R.color.city_address_color));
            updateTimeText.setTextColor(getResources().getColor(R.color.city_address_color));
            notLocationTipsText.setTextColor(getResources().getColor(R.color.city_address_color));
            locationIcon.setBackgroundResource(R.drawable.ic_location);
            if (!LocationChecker.isServiceEnabled()
                    || !LocationChecker.isPermissionGranted(requireActivity())) {
                locationIcon.setBackgroundResource(R.drawable.ic_location_fail);
            }
            addView.setBackgroundResource(R.drawable.ic_add);
        } else {
            locationText.setTextColor(getResources().getColor(R.color.city_color_dark));
            cityNameText.setTextColor(getResources().getColor(R.color.city_address_color_dark));
            updateTimeText.setTextColor(getResources().getColor(R.color.city_address_color_dark));
            notLocationTipsText.setTextColor(getResources().getColor(R.color.city_address_color_dark));
            locationIcon.setBackgroundResource(R.drawable.ic_location_black);
            if (!LocationChecker.isServiceEnabled()
                    || !LocationChecker.isPermissionGranted(requireActivity())) {
                locationIcon.setBackgroundResource(R.drawable.ic_location_fail_black);
            }
            addView.setBackgroundResource(R.drawable.ic_add_black);
        }
        setIndicatorSelected(currentCityIndex);
    }

    /**
     * 消费首次加载标识
     */
    public final void consumeFirstLoad() {
        if (firstLoad) {
            firstLoad = false;
        }
    }


    /**
     * Scoped to the activity, so fragments of the same activity get the same WeatherViewModel; the
     * activity must be non-null.
     */
    public final WeatherViewModel obtainViewModel(FragmentActivity activity) {
        // 使用工厂类获取其对应实例
        return ViewModelProviders
                .of(activity, ViewModelFactory
                        .getInstance(activity.getApplication()))
                .get(WeatherViewModel.class);
    }

    /**
     * Forwards the step to the first two float views with slot numbers 1 and 2; views not yet
     * bound are skipped.
     */
    public void updateFloatAd(int step) {
        if (floatAdView1 != null) {
            floatAdView1.updateStep(step,1);

        }

        if (floatAdView2 != null) {
            floatAdView2.updateStep(step,2);

        }
    }

    /**
     * 根据城市列表创建各城市页面，并发送到主线程进行显示
     */
    private void initPagerAdapter(List<CityInfoBean> cities) {
        LinkedHashMap<String, Fragment> map = new LinkedHashMap<>();
        for (int i = 0; i < cities.size(); i++) {
            String cityName = cities.get(i).getNamecn();
            String cityCode = cities.get(i).getCitycode();
            String latitude = cities.get(i).getLat();
            String longitude = cities.get(i).getLng();
            Fragment fragment = new GreatCityWeatherFragment();
            Bundle args = new Bundle();
            args.putString(StringUtil.decode(""), cityName);
            args.putString(StringUtil.decode(""), cityCode);
            args.putString(StringUtil.decode(""), latitude);
            args.putString(StringUtil.decode(""), longitude);
            args.putInt(StringUtil.decode(""), i);
            fragment.setArguments(args);
            map.put(cityCode, fragment);
        }
        fragmentMap = map;
        fragments = new ArrayList<>(fragmentMap.values());
        //设置viewpage可以保持个数，防止滑动很多页面后重建
        fragmentPager.setOffscreenPageLimit(fragmentMap.size() - 1);

        if (pagerAdapter != null) {
            pagerAdapter = null;
        }

        // Cancels any pending load and schedules an immediate one; the runnable builds a new
        // adapter, so the old reference is not reused.
        postLoadPages(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowHomeGuide(HomeGuideEvent event) {
        switch (event.getStep()) {
            case 6:
                break;
        }
    }

    @Override
    public void onFragmentVisible() {
        fragmentVisible = true;
        if (getActivity() != null && getActivity().getWindow() != null) {
            StatusBarHelper.setLightMode(
                    getActivity(), DayNightStore.isNight);
        }
    }

    @Override
    public void onFragmentHidden() {
        fragmentVisible = false;
        if (getActivity() != null && getActivity().getWindow() != null) {
            StatusBarHelper.setLightMode(
                    getActivity(), false);
        }
    }

    /**
     * Clears the dots first, so a count of 0 or 1, or a missing context, leaves no dots. Dots are
     * square with a right margin of 1.6 times their size, e.g. 5 px gives (int) 8.0 = 8 px. The
     * current dot gets a different drawable from the others, each picked by lightTheme.
     */
    public final void setIndicators(int count, int current) {
        indicatorLayout.removeAllViews();
        if (count <= 1) {
            return;
        }
        int dotSize = getResources().getDimensionPixelSize(R.dimen.cpt_5dp);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
        params.rightMargin = (int) (dotSize * 1.6);
        Context context = getContext();
        if (context == null) return;
        for (int i = 0; i < count; i++) {
            View dot = new View(context);
            dot.setBackgroundResource(i == current ?
                    lightTheme ? R.drawable.corner_12_solid_ffffff : R.drawable.corner_12_solid_ff666666
                    : lightTheme ? R.drawable.corner_12_solid_66ffffff : R.drawable.corner_12_solid_66666666);
            indicatorLayout.addView(dot,params);
        }
    }

    public final void setIndicatorSelected(int current) {
        // An index past the existing dots, e.g. none built yet, rebuilds the whole row from the
        // fragment count instead of recoloring it.
        if(current>=indicatorLayout.getChildCount()) {
            setIndicators(fragments == null ? 0 : fragments.size(), current);
            return;
        }
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            View dot = indicatorLayout.getChildAt(i);
            dot.setBackgroundResource(i == current ?
                    lightTheme ? R.drawable.corner_12_solid_ffffff : R.drawable.corner_12_solid_ff666666
                    : lightTheme ? R.drawable.corner_12_solid_66ffffff : R.drawable.corner_12_solid_66666666);
        }
    }

    /**
     * Re-posts itself every 50 ms until cityList is non-empty and fragments is set. It then builds
     * a new adapter on the child fragment manager with a copy of the pages, jumps to
     * currentCityIndex without a smooth scroll, and redraws the dots.
     */
    public final Runnable loadPagesRunnable = new Runnable() {
        @Override
        public void run() {
            if (cityList == null || cityList.size() == 0 || getFragments(GreatWeatherFragment.this) == null) {
                postLoadPages(50);
                return;
            }
            pagerAdapter = new MainSectionsPagerAdapter(getChildFragmentManager());
            getPagerAdapter(GreatWeatherFragment.this).setFragments(new ArrayList<>(getFragments(GreatWeatherFragment.this)));

            getFragmentPager(GreatWeatherFragment.this).setAdapter(getPagerAdapter(GreatWeatherFragment.this));
            getPagerAdapter(GreatWeatherFragment.this).notifyDataSetChanged();
            getFragmentPager(GreatWeatherFragment.this).setCurrentItem(currentCityIndex, false);
            setIndicators(getFragments(GreatWeatherFragment.this).size(),currentCityIndex);
        }
    };

    /**
     * Removing first keeps at most one pending run, so repeated calls collapse into the latest
     * one.
     */
    public final void postLoadPages(long delay) {
        handler.removeCallbacks(loadPagesRunnable);
        handler.postDelayed(loadPagesRunnable, delay);
    }

    /**
     * Returns null until loadPagesRunnable has built the adapter; position must be within the
     * adapter's pages.
     */
    public static Fragment getPageFragment(GreatWeatherFragment fragment, final int position) {
        return (fragment.pagerAdapter != null) ? fragment.pagerAdapter.getItem(position) : null;
    }

    //更新城市与天气的显示
    public void updateWeather(String address, String cityCode, String weatherTemp, String weatherCode, String weatherInfo, int staticCityIndex) {
        // Forces a redraw unless both the new city and the previously shown city have a night
        // state of exactly FALSE. A missing entry is null, which is not FALSE, so it forces a
        // redraw.
        boolean forceUpdate = !Boolean.FALSE.equals(DayNightStore.cityNightStates.get(cityCode))
                || !Boolean.FALSE.equals(DayNightStore.cityNightStates.get(GreatWeatherFragment.cityCode));
        CityChangeNotifier.getInstance().notifyChanged();
        //获得最新定位信息
        cityName = address;
        // The parameter shadows the static field, so the class name is needed to assign the
        // static.
        GreatWeatherFragment.cityCode = cityCode;
        CurrentCityHolder.INSTANCE.update(cityName, GreatWeatherFragment.cityCode);
        // The static fields and listeners above are updated even before views are bound; only the
        // view work below is skipped.
        if (locationText == null) return;
        cityNameText.setText(StringUtil.decode(""));
        // Header text changes only when the reporting page is the one on screen. Page 0 shows the
        // stored location's district and point of interest and saves its street for
        // updateLoadingState. Other cities show just their name.
        if (currentCityIndex == staticCityIndex) {
            //当前位置
            if (currentCityIndex == 0) {
                LocationModel model = LocationStore.parse(LocationStore.read());
                if (model != null) {
                    streetAddress = model.getStreet() + model.getStreetNum();
                    locationText.setText(model.getDistrict() + " " + model.getPoiName());
                    locationIcon.setVisibility(View.VISIBLE);
                } else {
                    locationText.setText(cityName);
                    updateTimeText.setText("");
                    locationIcon.setVisibility(View.GONE);
                }
            }
            //其它城市减少文字显示
            else {
                locationText.setText(cityName);
                updateTimeText.setText("");
                locationIcon.setVisibility(View.GONE);
            }
            locationText.requestFocus();
        }
        checkLocationAvailable();
        weatherLocationText.setText(cityName);
        weatherTempText.setText(weatherTemp);
        weatherNewsText.setText(weatherInfo);
        weatherNewsTempText.setText(weatherTemp);

        // The icons and title color are recomputed only when forced or when the weather code
        // changes, which avoids reloading resources on each update of the same weather.
        if (forceUpdate || !WeatherIcons.isSameCode(weatherCode, currentBgCode)) {
            currentBgCode = weatherCode;
            WeatherIcons
                    .setIcon(weatherIconImage, currentBgCode);
            WeatherIcons
                    .setIcon(weatherIconNews,currentBgCode);

            int resourceId = WeatherIcons.getColorRes(currentBgCode,false);
            int color = getResources().getColor(resourceId);

            titleBgView.setBackgroundColor(color);

            if (fragmentVisible) {
            }
        }
    }

    public static MainSectionsPagerAdapter getPagerAdapter(GreatWeatherFragment fragment){
        return fragment.pagerAdapter;
    }
    /**
     * 更新城市和定位的状态
     */
    public final void updateLoadingState() {
        if (checkLocationAvailable()) return;
        SimpleDateFormat sdf = new SimpleDateFormat(StringUtil.decode(""));
        sdf.setTimeZone(TimeZone.getTimeZone(StringUtil.decode("")));
        String currentSystemTime = sdf.format(new Date(System.currentTimeMillis()));
        cityNameLayout.setVisibility(View.VISIBLE);
        loadingImage.setVisibility(View.VISIBLE);
        if (rotateAnimation != null) {
            loadingImage.clearAnimation();
            loadingImage.setImageResource(lightTheme ? R.drawable.ic_loading_success : R.drawable.ic_loading_success_black);
            loadingImage.setVisibility(View.INVISIBLE);
            positioningLottieView.setVisibility(View.VISIBLE);
            positioningLottieView.setAnimation(StringUtil.decode(""));
            positioningLottieView.playAnimation();
            cityNameText.setText(StringUtil.decode(""));
            new Handler().postDelayed(new LoadingFinishTask(this), 1500);
        } else {
            loadingImage.setVisibility(View.GONE);
            cityNameText.setText(streetAddress);
        }
    }

    //检查定位是否不可用，不可用时显示未定位布局并返回 true
    public final boolean checkLocationAvailable() {
        // 定位图标

        if (locationIcon == null) return true;

        // Only page 0, the located city, checks the service and permission. Any other page shows
        // the city name and returns false, even when location is off.
        if (currentCityIndex == 0) {
            locationIcon.setBackgroundResource(R.drawable.ic_location);
            // 缺少权限或者开关未打开
            if (!LocationChecker.isServiceEnabled() || !LocationChecker
                    .isPermissionGranted(requireActivity())) {
                notLocationLayout.setVisibility(View.VISIBLE);
                locationIcon.setBackgroundResource(R.drawable.ic_location_fail);
                cityNameLayout.setVisibility(View.INVISIBLE);
                return true;
            }
        }
        cityNameLayout.setVisibility(View.VISIBLE);
        notLocationLayout.setVisibility(View.GONE);
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, so the @Subscribe methods receive events from creation to
        // destruction, including while the view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

    /**
     * Static accessors read or write a field of the given instance; the two setters return the
     * value they stored.
     */
    public static CustomNoScrollViewPager getFragmentPager(GreatWeatherFragment greatWeatherFragment) {
        return greatWeatherFragment.fragmentPager;
    }

    public static WeatherViewModel getWeatherViewModel(GreatWeatherFragment greatWeatherFragment) {
        return greatWeatherFragment.weatherViewModel;
    }

    public static ArrayList getFragments(GreatWeatherFragment greatWeatherFragment) {
        return greatWeatherFragment.fragments;
    }

    public static boolean setLocationFailed(GreatWeatherFragment greatWeatherFragment, boolean b) {
        greatWeatherFragment.locationFailed = b;
        return b;
    }

    public static CityListCallback getCityListCallback(GreatWeatherFragment greatWeatherFragment) {
        return greatWeatherFragment.cityListCallback;
    }

    public static int getOffset(GreatWeatherFragment greatWeatherFragment) {
        return greatWeatherFragment.offset;
    }

    public static Boolean setSelectLast(GreatWeatherFragment greatWeatherFragment, Boolean b) {
        greatWeatherFragment.selectLast = b;
        return b;
    }

    /**
     * Each tick moves the bar's top margin by scrollHeight / 10, down when scrollDirection is 1
     * and up otherwise. Leaving the range from -scrollHeight to 0 flips the direction, snaps the
     * margin to the end just passed and stops posting. With scrollHeight 200 and direction 0, the
     * margin steps from 0 to -220, then snaps to -200 after 11 ticks. scrollHeight must be at
     * least 10, because a step of 0 never reaches an end and keeps re-posting.
     */
    public static void animateTitleBar(GreatWeatherFragment fragment) {

        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) fragment.cityLocationLayout.getLayoutParams();

        if (fragment.scrollDirection == 1) {
            layoutParams.topMargin += fragment.scrollHeight / 10;
        }else {
            layoutParams.topMargin -= fragment.scrollHeight / 10;
        }

        if (layoutParams.topMargin < -fragment.scrollHeight || layoutParams.topMargin > 0) {
            fragment.handler.removeMessages(REFRESH_ANIM);
            fragment.scrollDirection = fragment.scrollDirection == 0 ? 1 : 0;

            layoutParams.topMargin = fragment.scrollDirection == 0 ? 0 : -fragment.scrollHeight;
            fragment.cityLocationLayout.setLayoutParams(layoutParams);
        } else {
            fragment.cityLocationLayout.setLayoutParams(layoutParams);
            fragment.handler.sendEmptyMessageDelayed(REFRESH_ANIM, 10);

        }
    }
}
