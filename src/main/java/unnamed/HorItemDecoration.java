/*
 * Gives every item 8 dp on both sides, so neighbors sit 16 dp apart; at density 2.75 each side is
 * 22 px.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** 横向列表的间距 */
public final class HorItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = outRect.right = Math.round(8 * view.getResources().getDisplayMetrics().density);
    }
}
