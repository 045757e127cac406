/*
 * Runs a live wallpaper whose engine draws a background bitmap, a small side icon with a close
 * button, and a two-line panel with its own close button. The service-level flags playing and
 * finished choose between icon and panel. drawContent writes iconShown, clickable and textShown
 * from what it actually drew, and onTouchEvent reads them, so each tap reacts to the last frame.
 * Visibility changes, engine creation and taps ask for frames through requestDraw, which posts a
 * RedrawTask. Drags instead draw at once on a locked canvas. Close timestamps and a close count
 * kept in CacheStore decide whether the icon comes back, and the count is reset to zero each time
 * the service is created.
 */
package com.uu.haha;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ServiceLifecycleDispatcher;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieResult;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2;
import com.lanbefen.weather.viewmodel.VoicePlanModel;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import unnamed.CacheStore;
import unnamed.PlayerHolder;
import unnamed.DelayScheduler;
import unnamed.GuideHelper;
import unnamed.VoicePlayer;
import unnamed.ToastTask;
import unnamed.WallpaperVoiceBinder;
import unnamed.RedrawTask;
import unnamed.ResetTask;
import unnamed.DisplayUtils;
import unnamed.WallpaperVoiceListener;
import unnamed.DateKeys;
import unnamed.EventTracker;
import unnamed.LottieCallback;

/**
 * Implements LifecycleOwner by sending service callbacks through lifecycleDispatcher. Each
 * onServicePreSuper call must stay before its matching super call so that lifecycle events go out
 * in the order the dispatcher expects.
 */
public class LiveWallpaperService extends WallpaperService implements LifecycleOwner
{
    // 告诉上层是否开着
    public static boolean serviceRunning = false;
    /**
     * Pixel margin that isTouchInside adds to every side of iconRect. It is worked out once, when
     * the class is first loaded.
     */
    public static final int touchTolerance = DisplayUtils.dp(8); // px
    /**
     * These three flags are assigned only at the end of drawContent. iconShown and clickable are
     * true exactly when the side icon was drawn, and textShown is true when the panel was drawn.
     */
    public boolean iconShown = false;
    public boolean textShown = false;
    public boolean clickable = false;
    /**
     * Both flags live on the service, so every engine it creates shares them. If both are true,
     * drawContent shows the playing text. Either one being true hides the side icon and shows the
     * panel.
     */
    public boolean playing = false;
    public boolean finished = false;
    /**
     * Cleared when the icon is tapped and set when the panel is closed or tapped.
     */
    public boolean needsRefresh = false;
    /**
     * Needs this service as its owner, and the lifecycle callbacks below feed it.
     */
    public final ServiceLifecycleDispatcher lifecycleDispatcher =
            new ServiceLifecycleDispatcher(this);

    /**
     * Only the first icon tap of an engine refreshes this model.
     */
    public VoicePlanModel voicePlanModel = new VoicePlanModel(this);

    /**
     * Throws on a null service before anything is posted. The toast is shown later by the posted
     * ToastTask, not by this call.
     */
    public static void showToast(LiveWallpaperService service, String text)
    {
        Objects.requireNonNull(service);
        DelayScheduler.post(new ToastTask(service, text));
    }

    /**
     * One engine per wallpaper surface. It places the icon, turns touches into drags, closes and
     * taps, and renders frames in drawContent.
     */
    public class LiveEngine extends WallpaperService.Engine
    {
        public final Context context;
        public boolean visible;
        public SurfaceViewTemplate guideView;
        /**
         * Pixel bounds of the side icon. Its height stays 80dp, and drags move only top and
         * bottom.
         */
        public Rect iconRect = new Rect();
        public boolean destroyed = false;
        public boolean needBringToFront = false;

        /**
         * Both paints are reset at the start of every drawContent, so no colour, size or typeface
         * carries over from one frame to the next.
         */
        public Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public AppCityWeatherViewModelV2 weatherViewModel = new AppCityWeatherViewModelV2();
        /**
         * Shared by icon taps and panel taps, so a tap on either one starts the two-second
         * cooldown for both.
         */
        public long lastClickTime = 0;
        /**
         * Recomputed on every draw, and onTouchEvent hit-tests against the last value. It is all
         * zero before the first draw, but textShown is then false, so the panel branches cannot
         * run.
         */
        public RectF panelRect = new RectF();
        public float cornerRadius = DisplayUtils.dp(8);
        /**
         * touchStartY and touchStarted are set on ACTION_DOWN. dragging is set on ACTION_MOVE, and
         * ACTION_UP reads it.
         */
        public float touchStartY = 0;
        public boolean touchStarted = false;
        public boolean dragging = false;
        /**
         * Set on the first icon tap and never cleared in this class, so only that tap starts
         * speech for this engine.
         */
        public boolean guideShown = false;

        /**
         * The context is the service itself, passed from onCreateEngine.
         */
        public LiveEngine(@NonNull final Context context)
        {
            super();
            this.context = context;
        }

        @Override
        public void onCreate(final SurfaceHolder surfaceHolder)
        {
            super.onCreate(surfaceHolder);
            isPreview();
            // An older guide view is detached through its super hook before it is replaced, so two
            // guide views never stay attached at once.
            if (guideView != null)
            {
                guideView.callSuperDetached();
                guideView = null;
            }
            guideView = new SurfaceViewTemplate(context);

            // The icon starts 30dp wide, flush with the right screen edge, spanning from 270dp to
            // 190dp above the bottom (80dp tall, as drawn).
            iconRect.left = ScreenUtils.getScreenWidth() - DisplayUtils.dp(30);
            iconRect.top = ScreenUtils.getScreenHeight() - DisplayUtils.dp(270);
            iconRect.right = iconRect.left + DisplayUtils.dp(30);
            iconRect.bottom = ScreenUtils.getScreenHeight() - DisplayUtils.dp(190);
            // 非预览时：按需把应用的任务切到前台，然后重绘
            if (!isPreview())
            {
                final GuideHelper wallpaperResources = GuideHelper.Holder.instance;
                final Context serviceContext = LiveWallpaperService.this;
                // The pending flag is cleared before the attempt, so a failed attempt is not tried
                // again on the next engine creation.
                if (wallpaperResources.pendingBringToFront)
                {
                    wallpaperResources.pendingBringToFront = false;
                    try
                    {
                        ActivityManager activityManager = (ActivityManager) serviceContext.getSystemService(Context.ACTIVITY_SERVICE);
                        // Looks at up to 200 running tasks and moves the first one whose base
                        // activity belongs to this package to the front. Any exception, for
                        // example from a missing service or a null base activity, is swallowed.
                        Iterator<ActivityManager.RunningTaskInfo> iterator = activityManager.getRunningTasks(200).iterator();
                        while (iterator.hasNext())
                        {
                            ActivityManager.RunningTaskInfo info = iterator.next();
                            if (info.baseActivity.getPackageName().equals(serviceContext.getPackageName()))
                            {
                                activityManager.moveTaskToFront(info.id, 0);
                                activityManager.moveTaskToFront(info.id, 0);
                                activityManager.moveTaskToFront(info.id, 0);
                                activityManager.moveTaskToFront(info.id, 0);
                                break;
                            }
                        }
                    }
                    catch (Exception ignored)
                    {
                    }
                }
                // Preview engines skip this draw, but they still get one from onVisibilityChanged.
                requestDraw();
            }
        }

        @Override
        public void onSurfaceCreated(final SurfaceHolder holder)
        {
            super.onSurfaceCreated(holder);
        }

        @Override
        public void onSurfaceDestroyed(final SurfaceHolder holder)
        {
            super.onSurfaceDestroyed(holder);
            // Never reset to false in this class.
            destroyed = true;
        }

        @Override
        public void onTouchEvent(final MotionEvent event)
        {
            super.onTouchEvent(event);
            // In preview mode every touch is ignored, so the icon cannot be dragged or tapped
            // there.
            if (isPreview())
            {
                return;
            }

            final int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN)
            {
                // 记录下来用于拖动 icon
                touchStartY = event.getY();
                // 判断起始位置是否在 icon 上
                touchStarted = isTouchInside(event);
            }
            // Moves count only when the gesture began inside the widened icon area.
            if (action == MotionEvent.ACTION_MOVE && touchStarted)
            {
                // 拖动图标，更新其位置
                float yDiff = event.getY() - touchStartY;
                int iconHeight = iconRect.height();
                // The finger's y becomes the icon's new top, so the icon's top edge snaps to the
                // finger rather than keeping the grab offset.
                int newY = (int) event.getY();
                dragging = true;
                // 竖直方向位移不足5dp时不算拖动
                if (Math.abs(yDiff) < DisplayUtils.dp(5))
                {
                    dragging = false;
                    return;
                }
                // newY 不小于屏幕高度的25%
                if (newY < ScreenUtils.getScreenHeight() / 4)
                {
                    newY = ScreenUtils.getScreenHeight() / 4;
                }
                // newY 不超过屏幕高度减去200dp
                if (newY > ScreenUtils.getScreenHeight() - DisplayUtils.dp(200))
                {
                    newY = ScreenUtils.getScreenHeight() - DisplayUtils.dp(200);
                }
                // Moving bottom together with top keeps the icon height the same for isTouchInside
                // and later frames.
                iconRect.top = newY;
                iconRect.bottom = newY + iconHeight;
                // 重绘
                final SurfaceHolder holder = this.getSurfaceHolder();
                if (holder != null)
                {
                    final Canvas canvas = holder.lockCanvas();
                    if (canvas != null)
                    {
                        iconRect.toString();
                        drawContent(canvas);
                        try
                        {
                            holder.unlockCanvasAndPost(canvas);
                        }
                        catch (Exception ex)
                        {
                            ex.printStackTrace();
                        }
                    }
                }
                float newX = event.getX();
            }
            // The branches below are tried in order, and only the first match acts: the icon's
            // close button, then the icon, then the panel's close button, then the rest of the
            // panel.
            if (action == MotionEvent.ACTION_UP)
            {
                boolean clickOnClose = false;
                float newX = event.getX();
                float newY = event.getY();
                // Matches the 16dp close bitmap drawn 24dp above the icon. The vertical range is
                // top minus 24dp up to top minus 8dp, exclusive, and there is no right bound, so
                // any x from left plus 10dp to the screen edge counts.
                if (newY >= iconRect.top - DisplayUtils.dp(24) && newY < iconRect.top - DisplayUtils.dp(8))
                {// 点击位置在图标上方的关闭按钮上

                    if (newX >= iconRect.left + DisplayUtils.dp(10))
                    {
                        clickOnClose = true;
                    }
                }

                if (clickOnClose && !dragging && iconShown && clickable)
                {
                    EventTracker.track("app_activity", "event_type", "点击", "activity_name", "动态壁纸桌面悬浮球", "activity_state", "初始状态", "ck_module", "点击关闭");
                    long currentTime = System.currentTimeMillis();
                    // drawContent reads this timestamp to keep the icon hidden for the rest of the
                    // current time window. It reads the count to hide the icon for good once eight
                    // closes are reached.
                    CacheStore.store.encode("WALLPAPER_ICON_CLICK_CLOSE_TIMESTAMP", currentTime);

                    CacheStore.store.encode("WALLPAPER_ICON_CLICK_CLOSE_COUNT", CacheStore.getLong("WALLPAPER_ICON_CLICK_CLOSE_COUNT", 0L) + 1L);
                    requestDraw();
                }
                else if (isTouchInside(event) && !dragging && iconShown)
                {
                    // 点击图标，2秒内不重复响应
                    if (!isClickCooldownPassed())
                    {
                        return;
                    }

                    EventTracker.track("app_activity", "event_type", "点击", "activity_name", "动态壁纸桌面悬浮球", "activity_state", "初始状态", "ck_module", "点击进入");
                    lastClickTime = System.currentTimeMillis();

                    long currentTime = System.currentTimeMillis();

                    CacheStore.store.encode("WALLPAPER_WEATHER_TODAY_CLICK", currentTime);
                    needsRefresh = false;

                    // Speaks the current plan, refreshes the service's plan model, then binds
                    // WallpaperVoiceBinder with a listener built on this engine.
                    if (!guideShown)
                    {
                        guideShown = true;

                        VoicePlayer voicePlayer = VoicePlayer.getInstance();
                        VoicePlanModel currentModel = VoicePlanModel.instance;
                        voicePlayer.speak(VoicePlanModel.VOICE_KEY, VoicePlanModel.currentPlan());

                        LiveWallpaperService.this.voicePlanModel.refreshPlan();
                        WallpaperVoiceBinder binder = WallpaperVoiceBinder.instance;
                        WallpaperVoiceListener listener = new WallpaperVoiceListener(this);
                        binder.bind(context, null, listener);
                    }
                }
                else if ((newY = event.getY()) >= panelRect.top && newY < panelRect.top + DisplayUtils.dp(30)
                        && (newX = event.getX()) >= panelRect.right - DisplayUtils.dp(30) && newX <= panelRect.right && !dragging && textShown)
                {// 点击位置在关闭按钮上

                    EventTracker.track("app_activity", "event_type", "点击", "activity_name", "动态壁纸桌面悬浮球", "activity_state", playing ? "播报状态A" : "播报状态B", "ck_module", "点击关闭");
                    // Clearing both flags makes the next frame drop the panel. The timestamp
                    // written just below keeps the icon hidden for the rest of this time window,
                    // but unlike the icon's close button this path does not raise the close count.
                    playing = false;
                    finished = false;
                    needsRefresh = true;

                    long currentTime = System.currentTimeMillis();
                    CacheStore.store.encode("WALLPAPER_ICON_CLICK_CLOSE_TIMESTAMP", currentTime);

                    requestDraw();

                    // Pauses, stops, rewinds and resets the shared media player, checking for null
                    // before each step.
                    if (PlayerHolder.mediaPlayer != null)
                    {
                        PlayerHolder.mediaPlayer.pause();
                    }
                    if (PlayerHolder.mediaPlayer != null)
                    {
                        PlayerHolder.mediaPlayer.stop();
                    }
                    if (PlayerHolder.mediaPlayer != null)
                    {
                        PlayerHolder.mediaPlayer.seekTo(0);
                    }
                    if (PlayerHolder.mediaPlayer != null)
                    {
                        PlayerHolder.mediaPlayer.reset();
                    }
                    // isPlaying boxes to a Boolean, or to null when there is no active player. The
                    // reset task is skipped only when isPlaying returns false. A null player or a
                    // true result both post it.
                    if (!Objects.equals(PlayerHolder.activePlayer != null ? PlayerHolder.activePlayer.isPlaying() : null, false))
                    {
                        // 播放器未确认停止时，投递重置任务
                        DelayScheduler.postDelayed(ResetTask.task, 0L);
                    }

                }
                else if ((newY = event.getY()) >= panelRect.top && newY < panelRect.bottom
                        && (newX = event.getX()) >= panelRect.left && newX <= panelRect.right - DisplayUtils.dp(30) && !dragging && textShown)
                {

                    // 点击面板，2秒内不重复响应
                    if (!isClickCooldownPassed())
                    {
                        return;
                    }
                    lastClickTime = System.currentTimeMillis();

                    // A tracking event and a toast fire only while playing or finished. Either
                    // way, playback then stops as it does for the close button, but no close
                    // timestamp is written, so the icon may return on the next frame.
                    if (playing)
                    {
                        EventTracker.track("app_activity", "event_type", "点击", "activity_name", "动态壁纸桌面悬浮球", "activity_state", playing ? "播报状态A" : "播报状态B", "ck_module", "点击进入");
                        showToast(LiveWallpaperService.this, "随便写一个");
                    }
                    else if (finished)
                    {
                        EventTracker.track("app_activity", "event_type", "点击", "activity_name", "动态壁纸桌面悬浮球", "activity_state", playing ? "播报状态A" : "播报状态B", "ck_module", "点击进入");
                        showToast(LiveWallpaperService.this, "");
                    }
                    playing = false;
                    finished = false;
                    needsRefresh = true;
                    requestDraw();

                    if (PlayerHolder.mediaPlayer != null)
                    {
                        PlayerHolder.mediaPlayer.pause();
                    }
                    if (PlayerHolder.mediaPlayer != null)
                    {
                        PlayerHolder.mediaPlayer.stop();
                    }
                    if (PlayerHolder.mediaPlayer != null)
                    {
                        PlayerHolder.mediaPlayer.seekTo(0);
                    }
                    if (PlayerHolder.mediaPlayer != null)
                    {
                        PlayerHolder.mediaPlayer.reset();
                    }

                    if (!Objects.equals(PlayerHolder.activePlayer != null ? PlayerHolder.activePlayer.isPlaying() : null, false))
                    {
                        // 播放器未确认停止时，投递重置任务
                        DelayScheduler.postDelayed(ResetTask.task, 0L);
                    }
                }

                // Runs on every ACTION_UP that did not return early at a cooldown check.
                touchStarted = false;
                dragging = false;
            }


        }


        /**
         * Tests the icon's current, possibly dragged, position, whether or not the icon is
         * showing. Callers check iconShown themselves.
         */
        public final boolean isTouchInside(MotionEvent event)
        {
            // Inclusive bounds widened by 8dp on each side. A 30x80dp icon therefore gives a
            // 46x96dp target.
            return event.getY() >= iconRect.top - touchTolerance && event.getY() <= iconRect.bottom + touchTolerance
                    && event.getX() >= iconRect.left - touchTolerance && event.getX() <= iconRect.right + touchTolerance;
        }

        @Override
        public void onVisibilityChanged(final boolean visible)
        {
            super.onVisibilityChanged(visible);
            // Each change, to visible or to hidden, asks for a new frame.
            this.visible = visible;
            requestDraw();
        }

        /**
         * A SurfaceView that draws through the engine's surface holder. drawGuidePage and
         * startLottieAnimation draw on the canvas field, which this class never assigns, so a
         * caller must set it first.
         */
        public class SurfaceViewTemplate extends SurfaceView implements SurfaceHolder.Callback
        {
            public SurfaceHolder holder;
            public Canvas canvas;
            public LottieDrawable lottieDrawable;

            public SurfaceViewTemplate(Context context)
            {

                super(context, null, 0);

            }

            @Override
            public SurfaceHolder getHolder()
            {
                return LiveEngine.this.getSurfaceHolder();

            }

            @Override
            public void surfaceCreated(SurfaceHolder holder)
            {


            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
            {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder)
            {
                // Drops listeners and cancels the animation before releasing the drawable, so no
                // listener keeps running after the surface is gone.
                if (lottieDrawable != null)
                {
                    lottieDrawable.removeAllAnimatorListeners();
                    lottieDrawable.cancelAnimation();
                    lottieDrawable = null;
                }

            }

            /**
             * Lets the engine call the view's onDetachedFromWindow directly before replacing this
             * view.
             */
            public void callSuperDetached()
            {
                super.onDetachedFromWindow();
            }

            public final void drawGuidePage()
            {
                final GuideHelper wallpaperResources = GuideHelper.Holder.instance;
                // Inflates the guide layout into a bitmap, stores it on both GuideHelper and the
                // service background, and then draws it unscaled at the origin.
                LiveWallpaperService.this.background = wallpaperResources.bitmap = wallpaperResources.inflate(Utils.getApp(), R.layout.acticity_wallpaper_guide_page);
                canvas.drawBitmap(LiveWallpaperService.this.background, 0, 0, null);

            }

            public final void startLottieAnimation()
            {
                // The save here is matched by the restore below. The translate between them places
                // the animation 10dp right of and 8dp below the panel's top-left corner.
                canvas.save();

                if (lottieDrawable != null)
                {
                    // An earlier drawable is cancelled and dropped before a new one is built, so
                    // only one animation runs at a time.
                    lottieDrawable.cancelAnimation();

                    lottieDrawable.setImageAssetDelegate(null);
                    lottieDrawable = null;
                }

                lottieDrawable = new LottieDrawable();
                lottieDrawable.enableMergePathsForKitKatAndAbove(true);
                final String assetName = "sound.json";
                lottieDrawable.setCallback(this);
                lottieDrawable.setScale(0.5f);
                lottieDrawable.setBounds(0, 0, DisplayUtils.dp(47), DisplayUtils.dp(32));

                // Loads lw/sound.json synchronously under a fixed cache key. The drawable is
                // scaled to one half, bounded to 47 by 32dp and set to repeat forever.
                LottieResult<LottieComposition> compositionResult = LottieCompositionFactory.fromAssetSync(getContext(), "lw/" + assetName, "asset_" + "lw/" + assetName);
                LottieComposition composition = compositionResult.getValue();
                lottieDrawable.setComposition(composition);
                lottieDrawable.setRepeatCount(ValueAnimator.INFINITE);
                canvas.translate(panelRect.left + DisplayUtils.dp(10), panelRect.top + DisplayUtils.dp(8));

                // This draws only the first frame. Later frames depend on the update listener and
                // on this view as the drawable's callback.
                LottieCallback lottieCallback = new LottieCallback(this);
                lottieDrawable.addAnimatorUpdateListener(lottieCallback);
                lottieDrawable.draw(canvas);
                canvas.restore();
                lottieDrawable.playAnimation();


            }

        }

        public void drawContent(Canvas canvas)
        {
            canvas.save();
            fillPaint.reset();
            textPaint.reset();

            // 取背景图，没有时使用系统壁纸
            final GuideHelper resources = GuideHelper.Holder.instance;
            // Each frame starts from the GuideHelper bitmap. When it is null, the system wallpaper
            // drawable is used, cast to BitmapDrawable. Either one is drawn unscaled at the
            // origin.
            resources.init(context);
            background = resources.bitmap;
            if (background == null)
            {
                final Drawable defaultWallpaper = WallpaperManager.getInstance(getApplicationContext()).getDrawable();
                background = ((BitmapDrawable) defaultWallpaper).getBitmap();
            }
            canvas.drawBitmap(background, 0, 0, null);

            // 判断是否显示icon按钮（时间范围：5:00-15:00 或 18:00-22:00）
            boolean showIcon = true;

            Calendar calendar = Calendar.getInstance();
            int currentHour = calendar.get(Calendar.HOUR_OF_DAY);

            // Hour 16 makes both halves true, so the icon is hidden. At hour 14 the first half is
            // false, and the close timestamp check below runs.
            if ((currentHour < 5 || currentHour >= 15) && (currentHour < 18 || currentHour >= 22))
            {
                showIcon = false;
            }
            else
            {
                // 判断上次关闭点击的时间戳
                long lastCloseTimeStamp = CacheStore.getLong("WALLPAPER_ICON_CLICK_CLOSE_TIMESTAMP", 0L);

                if (lastCloseTimeStamp > 0 && TimeUtils.isToday(lastCloseTimeStamp))
                {
                    Calendar closeCalendar = Calendar.getInstance();
                    closeCalendar.setTimeInMillis(lastCloseTimeStamp);
                    int closedHour = closeCalendar.get(Calendar.HOUR_OF_DAY);

                    // A close earlier today hides the icon only within the same window. A close at
                    // 9 hides it at 13 but not at 19. A close at 19 hides it at 20.
                    if ((currentHour < 15 && closedHour >= 5 && closedHour < 15) || (currentHour >= 18 && closedHour >= 18 && closedHour < 22))
                    {
                        showIcon = false;
                    }
                }
            }

            // Throws if DateKeys.instance is null. If both the last-shown time and the user-set
            // time are today, the icon is hidden for the rest of the day.
            Objects.requireNonNull(DateKeys.instance);
            long lastShownTime = CacheStore.getLong(DateKeys.lastShownKey, 0L);
            if (TimeUtils.isToday(lastShownTime) && TimeUtils.isToday(CacheStore.getLong("WALLPAPER_USER_SET_TIMESTAMP", 0L)))
            {
                showIcon = false;
            }

            long count = CacheStore.getLong("WALLPAPER_ICON_CLICK_CLOSE_COUNT", 0L);
            // After eight closes both the icon and the panel go away, because playing and finished
            // are cleared too.
            if (count >= 8)
            {
                showIcon = false;
                playing = false;
                finished = false;
            }

            Bitmap iconBitmap = null;
            // The icon needs neither playing nor finished, and the panel needs one of them, so the
            // two are never drawn in the same frame.
            if (showIcon && !playing && !finished)
            {
                // 绘制icon按钮，位于屏幕边缘
                iconBitmap = scaleBitmap(BitmapFactory.decodeResource(getResources(),
                                R.drawable.lw_side_icon),
                        DisplayUtils.dp(30),
                        DisplayUtils.dp(80)
                );

                canvas.drawBitmap(iconBitmap, iconRect.left, iconRect.top, fillPaint);

                // 在图标上方24dp处绘制关闭按钮
                Bitmap closeBitmap = scaleBitmap(BitmapFactory.decodeResource(getResources(),
                        R.drawable.lw_close), DisplayUtils.dp(16), DisplayUtils.dp(16));
                canvas.drawBitmap(closeBitmap,
                        iconRect.left + DisplayUtils.dp(10),
                        iconRect.top - DisplayUtils.dp(24), fillPaint);


            }

            String leftTopTitle = "";
            String leftTopSubtitle = "";

            // 语音播报面板的位置
            int lifePanelHeight = 52;
            // For a 1080 by 2400px screen at density 3 this gives left 48, right 1032, bottom 2040
            // and top 1884. The panel is 52dp tall and 120dp above the bottom.
            panelRect.left = DisplayUtils.dp(16);
            panelRect.bottom = ScreenUtils.getScreenHeight() - DisplayUtils.dp(120);
            panelRect.right = ScreenUtils.getScreenWidth() - DisplayUtils.dp(16);
            panelRect.top = panelRect.bottom - DisplayUtils.dp(lifePanelHeight);

            fillPaint.setColor(Color.WHITE);
            fillPaint.setStyle(Paint.Style.FILL);
            textPaint.setStyle(Paint.Style.FILL);

            // Playing wins over finished. With neither flag set, the title stays empty and no
            // panel is drawn.
            if (playing)
            {
                leftTopTitle = "天气语音播报";
                leftTopSubtitle = "正在为您播报今明天气，桌面随时听天气";
            }
            else if (finished)
            {
                leftTopTitle = "本次桌面播报完毕";
                leftTopSubtitle = "即将为您打开应用，查看更详细天气信息";
            }

            if (!TextUtils.isEmpty(leftTopTitle))
            {
                canvas.drawRoundRect(panelRect, cornerRadius, cornerRadius, fillPaint);
                textPaint.setColor(Color.parseColor("#ff333333"));
                textPaint.setTextSize(DisplayUtils.dp(16));
                textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                // The title is drawn bold at 16dp, its baseline 20dp below the panel top. The
                // subtitle uses 12dp, its baseline 10dp above the bottom, and both are inset past
                // the 47dp animation area.
                canvas.drawText(leftTopTitle, panelRect.left + DisplayUtils.dp(24 + 47), panelRect.top + DisplayUtils.dp(20), textPaint);

                textPaint.setColor(Color.parseColor("#ff666666"));
                textPaint.setTextSize(DisplayUtils.dp(12));
                textPaint.setTypeface(Typeface.DEFAULT);
                canvas.drawText(leftTopSubtitle, panelRect.left + DisplayUtils.dp(24 + 49), panelRect.bottom - DisplayUtils.dp(10), textPaint);


                // 绘制面板右上角的关闭按钮
                Bitmap panelCloseBitmap = scaleBitmap(BitmapFactory.decodeResource(getResources(),
                                R.drawable.lw_close_desktop),
                        DisplayUtils.dp(24),
                        DisplayUtils.dp(24)
                );
                canvas.drawBitmap(panelCloseBitmap, panelRect.right - DisplayUtils.dp(24), panelRect.top, fillPaint);

            }
            textPaint.setColor(Color.TRANSPARENT);
            canvas.restore();

            // These must come after drawing, so that touches test against what is now on screen.
            iconShown = iconBitmap != null;
            clickable = iconBitmap != null;
            textShown = !TextUtils.isEmpty(leftTopTitle);

        }

        // 判断距上次点击是否已超过2秒
        public final boolean isClickCooldownPassed()
        {
            // Uses a strict comparison: with the last click at t, a tap at t+2000 is refused and
            // one at t+2001 passes. The starting value of 0 lets the first tap through.
            long currentTime = System.currentTimeMillis();
            return currentTime - lastClickTime > 2000;
        }

        public final void requestDraw()
        {
            // Does not draw here. Each call posts its own RedrawTask built on this engine.
            DelayScheduler.post(new RedrawTask(this));
        }


    }

    @NonNull
    @Override
    public Lifecycle getLifecycle()
    {
        return lifecycleDispatcher.getLifecycle();
    }

    /**
     * Written by the service's onCreate and drawGuidePage, and replaced on every drawContent.
     */
    public Bitmap background;

    /**
     * Returns null for a null bitmap. Width and height are scaled separately, so aspect ratio is
     * not kept: a 60 by 160 source scaled to 90 by 240 gets factors of 1.5 and 1.5. Filtering is
     * on.
     */
    public static Bitmap scaleBitmap(final Bitmap bitmap, final int w, final int h)
    {
        if (bitmap == null)
        {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Matrix matrix = new Matrix();
        matrix.postScale((float) w / width, (float) h / height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    @Override
    public void onCreate()
    {
        // Prepares the guide bitmap before any engine draws, marks the service running and resets
        // the close count, so the eight-close limit starts over on every service creation.
        lifecycleDispatcher.onServicePreSuperOnCreate();
        super.onCreate();
        Thread.currentThread().getName();
        final GuideHelper wallpaperResources = GuideHelper.Holder.instance;
        background = wallpaperResources.bitmap = wallpaperResources.inflate(Utils.getApp(), R.layout.acticity_wallpaper_guide_page);
        serviceRunning = true;
        CacheStore.store.encode("WALLPAPER_ICON_CLICK_CLOSE_COUNT", 0L);
    }

    @Override
    public WallpaperService.Engine onCreateEngine()
    {
        // Each engine gets its own icon position, drag state and guideShown flag, but all engines
        // share the service's flags and background.
        return new LiveEngine(this);
    }

    @Override
    public void onDestroy()
    {
        // Clears the running flag and stores true under WALLPAPER_SWITCH_CLOSED.
        lifecycleDispatcher.onServicePreSuperOnDestroy();
        super.onDestroy();
        serviceRunning = false;
        CacheStore.store.encode("WALLPAPER_SWITCH_CLOSED", true);
    }

    @Override
    @CallSuper
    public void onStart(@Nullable final Intent intent, final int startId)
    {
        // The dispatcher call must come before super so the start event is dispatched first.
        lifecycleDispatcher.onServicePreSuperOnStart();

        super.onStart(intent, startId);
    }

    @CallSuper
    @Override
    public int onStartCommand(@Nullable final Intent intent, final int flags, final int startId)
    {
        return super.onStartCommand(intent, flags, startId);
    }

}
