/*
 * Lets the news block at the bottom of the air-quality list take over touches that land inside it,
 * but only while that block is fully on screen. onInterceptTouchEvent does all the work, using the
 * fragment's recycler view, layout managers and newsEnabled flag, which it reads again on every
 * event. At that moment it also makes the news header, its shadow and the title bar visible. It
 * always returns false, so the list never captures a gesture through this listener.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.AirQualityFragment;
import com.obraren.weather.holder.MurphyNewsHolder;

import java.util.Objects;

public class AirQualityTouchListener implements RecyclerView.OnItemTouchListener {
    public final AirQualityFragment fragment;

    public AirQualityTouchListener(AirQualityFragment airQualityFragment) {
        this.fragment = airQualityFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
        // The count and the layout manager come from the fragment's recycler view, not from the
        // recyclerView argument. With an empty list, itemCount is 0 and lastPosition is -1, so no
        // view is found and nothing changes.
        int itemCount = AirQualityFragment.getRecyclerView(this.fragment).getLayoutManager().getItemCount();
        RecyclerView.LayoutManager layoutManager = AirQualityFragment.getRecyclerView(this.fragment).getLayoutManager();
        int lastPosition = itemCount - 1;
        // findViewByPosition gives null when the last row is not laid out, for example when it has
        // scrolled far off screen, so every later step is skipped.
        View lastView = layoutManager.findViewByPosition(lastPosition);
        if (lastView != null && recyclerView.getChildViewHolder(lastView) instanceof MurphyNewsHolder) {
            MurphyNewsHolder newsHolder = (MurphyNewsHolder) recyclerView.getChildViewHolder(lastView);
            boolean newsEnabled = this.fragment.newsEnabled;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            if (newsEnabled) {
                LinearLayoutManager linearLayoutManager = this.fragment.linearLayoutManager;
                long currentTimeMillis = System.currentTimeMillis();
                long sdkInt = Build.VERSION.SDK_INT;
                if (currentTimeMillis < sdkInt) {
                    System.out.println("i am a java");
                }
                // Only when the news item at the bottom is fully shown does it take over the touch
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == lastPosition) {
                    // Passes true when the raw screen coordinates fall inside the news area, so
                    // parents stop intercepting and the gesture stays with the news content.
                    // Passes false for a touch elsewhere, which hands intercepting back.
                    recyclerView.requestDisallowInterceptTouchEvent(newsHolder.isTouchInNews(motionEvent.getRawX(), motionEvent.getRawY()));
                    // These calls repeat on every qualifying touch event; setting a view that is
                    // already visible to visible changes nothing.
                    AirQualityFragment.getNewsHeaderView(this.fragment).setVisibility(View.VISIBLE);
                    AirQualityFragment.getNewsHeaderShadow(this.fragment).setVisibility(View.VISIBLE);
                    AirQualityFragment.getTitleBar(this.fragment).setTitle(StringUtil.decode(""));
                    Objects.requireNonNull(this.fragment);
                    if (System.currentTimeMillis() < sdkInt) {
                        System.out.println("i am a java");
                    }
                }
            }
        }
        for (int i = 0; i < 10; i++) {}
        // Returning false means RecyclerView never sends this gesture to onTouchEvent, so normal
        // scrolling keeps working.
        return false;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
