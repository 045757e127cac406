/*
 * Runs the app from the command line through Robolectric and is not a check of its behaviour.
 * start() does the setup in a fixed order: it starts StubServer and publishes its url under
 * HostResolver.HOST_PROPERTY, saves the cities through CityListSource, and only then builds the
 * chosen activity with extras taken from system properties. It then alternates real sleeps with
 * main-looper idling so that background loads can post their results back. printTexts walks the
 * shown view tree depth-first and prints every non-empty TextView, and finally the decor view is
 * drawn into a bitmap and written out as a PNG.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubserver.StubServer;
import unnamed.HostResolver;

/**
 * The start command (not a test; see the README): starts the server stand-in, points the app's host at it,
 * launches the launcher activity (or the manifest activity named by -Dactivity=...) in Robolectric,
 * prints the texts on screen and saves the window as target/screenshot.png (or -Dscreenshot=...).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // The url is set as a JVM-wide system property, so any code in the same run that reads it
        // later sees it.
        System.setProperty(HostResolver.HOST_PROPERTY, StubServer.start().url());
        // a user who has saved two cities (code:name,...), through the app's own city list
        for (String city : System.getProperty("cities", "101010100:北京,101020100:上海").split(",")) {
            // Each entry is code:name, and the name fills the last three arguments; an entry
            // without a colon splits into one element, so parts[1] throws
            // ArrayIndexOutOfBoundsException and the run ends.
            String[] parts = city.split(":");
            // subscribe() with no observer runs the source on this thread, and an error it emits
            // has no handler, so it goes to RxJava's global error handler.
            io.reactivex.Observable.create(new unnamed.CityListSource(new unnamed.CityRepository(RuntimeEnvironment.getApplication()),
                    parts[0], parts[1], parts[1], parts[1])).subscribe();
        }
        String name = System.getProperty("activity", "com.beldavik.template.module.main.MainActivity");
        // forName throws ClassNotFoundException for an unknown name and asSubclass throws
        // ClassCastException for a class that is not an Activity, in both cases before anything is
        // built.
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // substring(6) drops the six characters of "extra.", so -Dextra.city=x becomes the String
        // extra "city" with value "x".
        for (String key : System.getProperties().stringPropertyNames()) {
            // -Dextra.<key>=<value> hands the activity a String extra (-Dextra.=<value>: the blank key)
            if (key.startsWith("extra.")) intent.putExtra(key.substring(6), System.getProperty(key));
        }
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views are attached and laid out at the qualifiers above.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // 40 rounds of 50 ms real sleep plus 100 ms of idled looper time come to about 2 s of wall
        // clock and 4 s of main-thread time; the sleeps give background threads time, and idleFor
        // runs what they posted and advances the clock.
        for (int i = 0; i < 40; i++) {
            // let loads in the background finish and the main thread run what they post
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + " shows:");
        printTexts(root);
        // The size comes from the layout done in setup; a width or height of zero would make
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("screenshot", "target/screenshot.png"));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any of its ancestors is not visible, so a hidden
        // subtree is skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Subclasses such as Button and EditText count as TextView here and print too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
