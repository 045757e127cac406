/*
 * Handles a tap on one poem in the answer list. It looks up the poem at the position captured when
 * the listener was built, picks the next screen from the poem's answer type, and starts that
 * screen with the poem's id.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import activity.AppreciateAct;
import activity.PoetryAnswerSecondAct;
import adapter.PoetryAnswerAdapter;
import bean.RainPoetryBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class PoetryAnswerClickListener implements View.OnClickListener {
    public final PoetryAnswerAdapter adapter;
    public final int position;
    public final PoetryAnswerAdapter.viewHolder holder;

    public PoetryAnswerClickListener(PoetryAnswerAdapter adapter, int position, PoetryAnswerAdapter.viewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        RainPoetryBean poetry = this.adapter.getPoetries().get(this.position);
        Context context = this.holder.itemView.getContext();
        // 答对的诗进赏析，未答和答错的进答题
        Intent intent = new Intent(context, poetry.getAnswerType() == 2 ? AppreciateAct.class : PoetryAnswerSecondAct.class);
        // Both target screens get the poem id under the key id; any answer type other than 2 leads
        // to the answering screen.
        intent.putExtra("id", poetry.getId());
        context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
