/*
 * Per-row click handler for AppreciateBgChangeAdapter: marks the row's background resource as
 * selected, refreshes the whole list, and notifies the adapter's listener if one is set.
 */
package unnamed;

import android.view.View;

import adapter.AppreciateBgChangeAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class AppreciateClickListener implements View.OnClickListener {
    public final AppreciateBgChangeAdapter.viewHolder holder;
    public final AppreciateBgChangeAdapter adapter;
    public final int position;

    public AppreciateClickListener(AppreciateBgChangeAdapter.viewHolder holder, AppreciateBgChangeAdapter adapter, int position) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // position is captured when the listener is built, so it must match the current list; a
        // list that has since shrunk makes get throw IndexOutOfBoundsException.
        adapter.setSelectedBgResId(adapter.getBgResIds().get(this.position));
        adapter.notifyDataSetChanged();
        if (adapter.getListener() != null) {
            adapter.getListener().onSelected();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
