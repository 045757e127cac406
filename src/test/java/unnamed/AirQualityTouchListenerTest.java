/*
 * Checks that a touch on the AirQualityFragment's list, whose only row is a MurphyNewsHolder lying
 * wholly inside the list, makes the news header and its shadow visible. commitNow adds the
 * fragment so that its views exist at once. An adapter with one 200-pixel row replaces the list's
 * own. The root is then measured and laid out by hand at 1080×1920, and the looper is idled so
 * that the RecyclerView lays out its row before the touch arrives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.AirQualityFragment;
import com.obraren.weather.holder.MurphyNewsHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AirQualityTouchListenerTest {

    @Test
    public void touchOnFullyShownNewsAtTheBottomShowsTheNewsHeader() {
        // A plain AppCompatActivity is enough to host the fragment; setup() brings it to resumed,
        // so commitNow below takes the fragment up to its view.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        root.setId(View.generateViewId());
        activity.setContentView(root);
        AirQualityFragment fragment = new AirQualityFragment();
        activity.getSupportFragmentManager().beginTransaction().add(root.getId(), fragment).commitNow();
        // Replaces whatever adapter the fragment set, and one row is enough for this case.
        fragment.recyclerView.setAdapter(new RecyclerView.Adapter<MurphyNewsHolder>() {
            @NonNull
            @Override
            public MurphyNewsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View news = new View(parent.getContext());
                // The row is 200 pixels high against a list of 1920, so it sits wholly inside the
                // list at the bottom of its content.
                news.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
                return new MurphyNewsHolder(news, activity.getSupportFragmentManager());
            }

            @Override
            public void onBindViewHolder(@NonNull MurphyNewsHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        // Exact measure and layout calls give the views real bounds right away instead of waiting
        // for a traversal.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Idling runs the work the layout posted, so the row is attached before the touch.
        shadowOf(Looper.getMainLooper()).idle();

        long now = SystemClock.uptimeMillis();
        // No ACTION_UP follows, so the assertions see the state right after the down at (10, 10).
        fragment.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.VISIBLE, fragment.newsHeaderView.getVisibility());
        assertEquals(View.VISIBLE, fragment.newsHeaderShadow.getVisibility());
    }
}
