/*
 * Opens the appreciation screen for one rain poem on tap. It uses the row's item-view context and
 * the poem at the position fixed when the listener was built.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import activity.AppreciateAct;
import adapter.RainPoetryAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class RainPoetryClickListener implements View.OnClickListener {
    public final RainPoetryAdapter.viewHolder holder;
    public final RainPoetryAdapter adapter;
    public final int position;

    public RainPoetryClickListener(RainPoetryAdapter.viewHolder holder, RainPoetryAdapter adapter, int position) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.holder.itemView.getContext();
        Intent intent = new Intent(context, AppreciateAct.class);
        // AppreciateAct receives the poem id under the key id, the same key
        // PoetryAnswerClickListener uses.
        intent.putExtra("id", this.adapter.getPoems().get(this.position).getId());
        context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
