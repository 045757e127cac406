/*
 * A dialog that, on creation, centres itself, turns off outside-touch and back-key cancelling, and
 * binds its views. When a global switch allows, it loads a banner ad into a container. It also
 * requests weather for the current city to fill an icon, a temperature and a description, and
 * reports a statistics event. The exit and continue buttons each notify the ActionCallback, record
 * the click time, dismiss the dialog and report events. initViews must run before the other setup
 * steps, because they rely on the views and the ad path it assigns.
 */
package com.obraren.weather;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.common.CustomDialog;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2;

import kotlin.Unit;

import unnamed.AdLifeWorker;
import unnamed.AdSwitch;
import unnamed.DayNightStore;
import unnamed.CityManager;
import unnamed.CustomStyleRender;
import unnamed.SimpleAdListener;
import unnamed.StatisticsReporter;
import unnamed.StringDecoder;
import unnamed.TimeRecorder;
import unnamed.WeatherIcons;

public class PhoneMoneyDialog extends CustomDialog {

    /**
     * Host that the loaded ad is shown on; loadBannerAd returns early without creating a worker
     * when this is null.
     */
    public Activity activity;
    
    /**
     * Assigned in initViews and passed to every ad request, so it must exist before loadBannerAd
     * runs.
     */
    public SceneAdPath adPath;
    public TextView exitButton;
    public TextView continueButton;
    public FrameLayout adContainer;
    /**
     * May be null; both click handlers check it before calling.
     */
    public ActionCallback listener;
    /**
     * Replaced on each loadBannerAd call that has an activity; stays null when the ad switch is
     * off or no activity was given.
     */
    public AdWorker adWorker;

    // 天气相关控件
    public ImageView weatherIcon;
    public TextView temperatureView;
    public TextView weatherDescription;

    /**
     * The activity serves both as the dialog's context for inflating phone_money_dialog2 and as
     * the host for showing the ad.
     */
    public PhoneMoneyDialog(Activity context, ActionCallback listener) {
        super(context, R.layout.phone_money_dialog2);
        this.listener = listener;
        this.activity = context;
    }

    /**
     * Returns the dialog's ad worker, which is null until loadBannerAd has built one.
     */
    public static AdWorker adWorkerOf(PhoneMoneyDialog dialog) {
        AdWorker adWorker = dialog.adWorker;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adWorker;
    }

    /**
     * Returns the host activity given to the constructor.
     */
    public static Activity activityOf(PhoneMoneyDialog dialog) {
        Activity activity = dialog.activity;
        for (int i = 0; i < 10; i++) {}
        return activity;
    }

    /**
     * Returns the callback given to the constructor, possibly null.
     */
    public static ActionCallback listenerOf(PhoneMoneyDialog dialog) {
        ActionCallback listener = dialog.listener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        // The window's own attributes are written back after the gravity is set to centre it.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        // With both cancel paths off, the dialog closes through the buttons or an explicit dismiss
        // call.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // Order matters: setClickListeners needs the buttons, loadAdIfAllowed needs adContainer
        // and adPath, and the weather callback writes to the weather views.
        initViews();
        setClickListeners();
        loadAdIfAllowed();
        loadWeatherData();
        
        // One statistics event with three decoded arguments is reported on each creation.
        StatisticsReporter.report(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        );
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 初始化视图控件
     */
    public final void initViews() {
        exitButton = findViewById(R.id.tv_exit);
        continueButton = findViewById(R.id.tv_continue);
        adContainer = findViewById(R.id.fl_ad_container);
        weatherIcon = findViewById(R.id.iv_weather_icon);
        temperatureView = findViewById(R.id.tv_weather);
        weatherDescription = findViewById(R.id.tv_weather_description);

        // 初始化广告参数
        adPath = new SceneAdPath(StringDecoder.decode(""), StringDecoder.decode(""));
        // Registers the path's entrance and source with the AdLifeWorker singleton for this
        // context, before any ad request uses the same path.
        AdLifeWorker.getInstance(getContext()).setAdPath(adPath.getActivityEntrance(), adPath.getActivitySource());
    }

    /**
     * 加载横幅广告
     */
    public final void loadBannerAd(ViewGroup bannerContainer, String adSpaceId) {
        int i = 0;
        // Without an activity there is nowhere to show the ad, so no worker is created and
        // adWorker keeps its earlier value.
        if (activity == null) {
            for (; i < 10; i++) {}
            return;
        }

        AdWorkerParams xmAdWorkerParams = new AdWorkerParams();
        xmAdWorkerParams.setBannerContainer(bannerContainer);
        // Style type 51 gets a CustomStyleRender built from the supplied context and listener;
        // every other style type gets null from this factory.
        xmAdWorkerParams.setCusStyleRenderFactory((styleType, context, listener, ad) -> {
            if (styleType == 51) {
                CustomStyleRender render = new CustomStyleRender(context, listener);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return render;
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return null;
        });

        // The request pairs the given ad space id with the shared adPath set in initViews.
        SceneAdRequest request = new SceneAdRequest(adSpaceId, adPath);
        adWorker = new AdWorker(getContext(), request, xmAdWorkerParams);
        adWorker.setAdListener(new SimpleAdListener() {
            @Override
            public void onAdClicked() {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onAdFailed(String message) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onAdLoaded() {
                // The container is made visible once an ad has loaded, and the worker then shows
                // the ad on the host activity.
                bannerContainer.setVisibility(View.VISIBLE);
                adWorker.show(activity);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onAdShowFailed() {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onVideoFinish() {
                super.onVideoFinish();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        // Starts loading; the listener above reacts when loading finishes.
        adWorker.load();
        for (; i < 10; i++) {}
    }

    /**
     * 如果允许，加载广告
     */
    public final void loadAdIfAllowed() {
        // When the switch is off no banner is requested and adWorker stays null.
        if (AdSwitch.INSTANCE.isEnabled()) {
            loadBannerAd(adContainer, StringDecoder.decode(""));
        }
    }

    /**
     * 加载天气数据
     */
    public final void loadWeatherData() {
        // The city code is read once and passed to both the request and the callback, so the night
        // lookup uses the same city as the data.
        String cityCode = CityManager.INSTANCE.getCurrentCityCode();

        // A new view model is created for each call.
        AppCityWeatherViewModelV2 cityWeatherViewModel = new AppCityWeatherViewModelV2();
        // The lambda adapts updateWeatherView to the Kotlin callback type, which returns Unit.
        cityWeatherViewModel.requestWeather(cityCode, false, wPageDataBean -> updateWeatherView(cityCode, wPageDataBean), 1);
    }

    /**
     * Update weather view with data
     * @param cityCode
     * @param dataBean
     * @return null
     */
    private Unit updateWeatherView(String cityCode, WPageDataBean dataBean) {
        // A null bean or missing real-time weather leaves all three views unchanged.
        if (dataBean != null && dataBean.realTimeWeather != null) {
            // Boolean.TRUE.equals treats a missing or null map entry as day.
            boolean isNight = Boolean.TRUE.equals(DayNightStore.cityNightStates.get(cityCode));
            weatherIcon.setImageResource(WeatherIcons.getResId(dataBean.realTimeWeather.getWeatherType(), isNight));
            // The text is the manager's temperature prefix, then the temperature, then a decoded
            // suffix.
            temperatureView.setText(CityManager.INSTANCE.getTemperaturePrefix() + dataBean.realTimeWeather.getTemperature() + StringDecoder.decode(""));
            weatherDescription.setText(dataBean.realTimeWeather.getWeatherCustomDesc());
        }
        // Returns null in place of a Unit value for the Kotlin callback.
        return null;
    }

    /**
     * Set listener for click events
     */
    public final void setClickListeners() {
        exitButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The callback hears of the exit before the dialog closes.
                if (listener != null) {
                    listener.dismiss();
                }
                // The click time is stored through TimeRecorder with the application context, so
                // later code can read when the dialog was last left.
                long currentTime = System.currentTimeMillis();
                TimeRecorder.recordTime(Utils.getApp(), currentTime);
                dismiss();
                StatisticsReporter.report(StringDecoder.decode(""));
                StatisticsReporter.report(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                );
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });

        // Mirrors the exit handler, except that it calls onContinue on the callback.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onContinue();
                }
                long currentTime = System.currentTimeMillis();
                TimeRecorder.recordTime(Utils.getApp(), currentTime);
                dismiss();
                StatisticsReporter.report(StringDecoder.decode(""));
                StatisticsReporter.report(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                );
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // Both button handlers call this after notifying the callback.
        super.dismiss();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * dismiss fires from the exit button and onContinue from the continue button; each is called
     * before the dialog closes.
     */
    public interface ActionCallback {
        void dismiss();
        void onContinue();
    }
}
