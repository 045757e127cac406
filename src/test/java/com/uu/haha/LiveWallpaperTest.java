/*
 * Drives the app's live wallpaper end to end under Robolectric, first through the guide activity
 * that either finishes at once or opens the system chooser, then through an engine attached to the
 * wallpaper service. The engine test depends on three things being set up before the service
 * starts: the default time zone, the host property pointing at the stub server, and the saved
 * cities. The main looper is idled after each step so that posted work, toasts and draws run
 * before the assertions. The default time zone is global, so it is saved when the instance is
 * built and put back after each test.
 */
package com.uu.haha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.IWallpaperConnection;
import android.service.wallpaper.IWallpaperEngine;
import android.service.wallpaper.IWallpaperService;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanbefen.weather.viewmodel.VoicePlanModel;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import start.WallpaperManagerShadow;
import stubserver.StubServer;
import unnamed.CacheStore;
import unnamed.CityManager;
import unnamed.CityRepository;
import unnamed.CurrentCityHolder;
import unnamed.GuideHelper;
import unnamed.HostResolver;
import unnamed.VoicePlayer;

/**
 * At xhdpi the density is 2, so this screen is 720 by 1280 pixels, the same size the engine is
 * asked for in attach; the pixel rectangles asserted below rely on this.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveWallpaperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test instance is built, before the engine test changes the default, so
     * that restoreTimeZone can put back the zone the JVM started with.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * Robolectric's paused main looper keeps posted messages queued; this runs everything that is
     * due now, including toasts, activity results and engine draws.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void guideClosesWhenRunningElseOpensTheChooserForTheService() throws Exception {
        // While a created LiveWallpaperService exists, the guide treats the wallpaper as already
        // running: it shows the "已设置" toast and finishes. The service is destroyed afterwards so
        // that the second launch takes the chooser path.
        ServiceController<LiveWallpaperService> wallpaper = Robolectric.buildService(LiveWallpaperService.class).create();
        Activity running = Robolectric.buildActivity(GuideLWallpaperActivity.class).setup().get();
        idle();
        assertEquals("已设置", toastText());
        assertTrue(running.isFinishing());
        wallpaper.destroy();

        // With the "entrance" extra and no running service, the guide starts the live wallpaper
        // chooser for result with code 1001, naming LiveWallpaperService as the component to
        // offer.
        Intent start = new Intent(app, GuideLWallpaperActivity.class).putExtra("entrance", "启动流程");
        ActivityController<GuideLWallpaperActivity> controller = Robolectric.buildActivity(GuideLWallpaperActivity.class, start).setup();
        ShadowActivity.IntentForResult chooser = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(1001, chooser.requestCode);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.intent.getAction());
        assertEquals(new ComponentName(app, LiveWallpaperService.class),
                chooser.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // Opening the chooser also prepares the GuideHelper bitmap and raises the stored guide
        // count from 0 to 1.
        assertNotNull(GuideHelper.Holder.instance.bitmap);
        assertEquals(1L, CacheStore.getLong("WALLPAPER_GUIDE_COUNT", 0L));

        // the user sets it: the chooser returns, the wallpaper is the app's
        Intent filter = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(app.getPackageName());
        // The WallpaperInfo is built from the app's own wallpaper service, resolved by the
        // SERVICE_INTERFACE action, and set on WallpaperManagerShadow. When the result arrives,
        // the current wallpaper therefore belongs to this app and the guide reports success.
        WallpaperManagerShadow.current = new WallpaperInfo(app, app.getPackageManager()
                .queryIntentServices(filter, PackageManager.GET_META_DATA).get(0));
        shadowOf(controller.get()).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals("设置成功", toastText());
        assertTrue(CacheStore.getLong("WALLPAPER_USER_SET_TIMESTAMP", 0L) > 0);
        // After a successful set, the pause and resume cycle is what makes the guide finish.
        controller.pause().resume();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void engineDrawsTheIconMovesItOnADragAndSpeaksTheWeatherOnATap() throws Exception {
        // a time zone in which it is now 10 o'clock, inside the icon's morning hours
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Picks a whole-hour GMT offset that makes the local hour 10. At 5 UTC the offset is +5.
        // At 23 UTC, 10 - 23 = -13 would be below -12, so 34 - 23 = +11 is used instead, giving 10
        // o'clock on the next day.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 10 - utcHour < -12 ? 34 - utcHour : 10 - utcHour)));
        // Must be set before the service starts, so that the weather fetch for the voice plan goes
        // to the stub server.
        System.setProperty(HostResolver.HOST_PROPERTY, StubServer.start().url());
        // two saved cities, the second one saved as current, and no home page showing a city
        CityRepository cities = new CityRepository(app);
        CityRepository.addCity(cities, "101010100", "北京", "北京", "北京");
        CityRepository.addCity(cities, "101020100", "上海", "上海", "上海");
        // The second entry (101020100, "上海") is saved as the current city. Because the home page
        // holder is cleared, that saved city is the one whose weather is spoken.
        CityManager.saveCity(cities.getCityList().get(1));
        CurrentCityHolder.INSTANCE.update("", "");

        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        // Polls for up to 500 rounds of 10 ms, about five seconds, until the fetched weather has
        // produced the expected voice plan. It does not fail on timeout; the spoken-text assertion
        // further down does.
        for (int i = 0; i < 500 && !"上海 小雨 21°".equals(VoicePlanModel.currentPlan()); i++) {
            Thread.sleep(10);
            idle();
        }
        LiveWallpaperService.LiveEngine engine = attach(service);
        idle();
        assertTrue(service.iconShown);
        // The icon is 60 by 160 pixels (30 by 80 dp at density 2) and sits flush with the
        // 720-pixel right edge.
        assertEquals(new Rect(660, 740, 720, 900), engine.iconRect);

        // a drag along the edge moves the icon, and it stays where it was left
        touch(engine, MotionEvent.ACTION_DOWN, 790);
        touch(engine, MotionEvent.ACTION_MOVE, 500);
        touch(engine, MotionEvent.ACTION_UP, 500);
        engine.requestDraw();
        idle();
        // After the drag the icon's top is at the last finger position, 500. The requested redraw
        // keeps it there instead of returning it to 740.
        assertEquals(new Rect(660, 500, 720, 660), engine.iconRect);
        assertTrue(service.iconShown);

        // a tap on the icon's lower part (70dp below its top; it is drawn 80dp tall) speaks the current
        // city's weather and shows the broadcast panel instead of the icon
        touch(engine, MotionEvent.ACTION_DOWN, 640);
        touch(engine, MotionEvent.ACTION_UP, 640);
        idle();
        assertEquals("上海 小雨 21°", shadowOf(VoicePlayer.getInstance().textToSpeech).getLastSpokenText());
        // Either state is accepted, because speech under Robolectric may already have completed by
        // the time the looper has idled.
        assertTrue(service.playing || service.finished);
        assertTrue(service.textShown);
        assertFalse(service.iconShown);
    }

    /** The text of the latest toast (utilcode's toasts carry their own view). */
    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void touch(LiveWallpaperService.LiveEngine engine, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Builds a single-pointer event with matching down and event times at the current uptime
        // and meta state 0, and passes it straight to the engine rather than through a window.
        engine.onTouchEvent(MotionEvent.obtain(now, now, action, 700, y, 0));
    }

    /** Attaches an engine to the wallpaper service as the system does when the wallpaper is set. */
    private static LiveWallpaperService.LiveEngine attach(LiveWallpaperService service) throws Exception {
        // Binding with the wallpaper service action returns the service's IWallpaperService
        // binder. Calling attach on it makes the service create an engine and report it back
        // through the connection.
        IWallpaperService wallpaper = IWallpaperService.Stub.asInterface(service.onBind(new Intent(WallpaperService.SERVICE_INTERFACE)));
        IWallpaperEngine[] attached = new IWallpaperEngine[1];
        // Only attachEngine matters here: it captures the engine wrapper. The arguments after the
        // connection ask for a non-preview 720 by 1280 surface on display 0, as the system
        // wallpaper (FLAG_SYSTEM), with no padding.
        wallpaper.attach(new IWallpaperConnection.Stub() {
            @Override
            public void attachEngine(IWallpaperEngine engine, int displayId) {
                attached[0] = engine;
            }

            @Override
            public void engineShown(IWallpaperEngine engine) {
            }

            @Override
            public android.os.ParcelFileDescriptor setWallpaper(String name) {
                return null;
            }

            @Override
            public void onWallpaperColorsChanged(android.app.WallpaperColors colors, int displayId) {
            }

            @Override
            public void onLocalWallpaperColorsChanged(android.graphics.RectF area, android.app.WallpaperColors colors, int displayId) {
            }
        }, new Binder(), WindowManager.LayoutParams.TYPE_WALLPAPER, false, 720, 1280, new Rect(), 0, WallpaperManager.FLAG_SYSTEM, null);
        idle();
        // The captured object is the binder wrapper. Its mEngine field holds the LiveEngine the
        // service created, which the test drives directly.
        return ReflectionHelpers.getField(attached[0], "mEngine");
    }
}
