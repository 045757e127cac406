/*
 * Adds 8 dp below every item, the last one included, converted to pixels; for example, a density
 * of 2.75 gives round(22.0) = 22 px.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** 纵向列表的行间距 */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = Math.round(8 * view.getResources().getDisplayMetrics().density);
    }
}
