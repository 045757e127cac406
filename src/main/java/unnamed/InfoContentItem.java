/*
 * A feed list entry wrapping one InfoData, which hands clicks to the data's own click handling.
 */
package unnamed;

import android.view.View;

import com.xm.ark.content.base.info.InfoData;

/**
 * 一条资讯内容
 */
public final class InfoContentItem extends InfoItem {

    public final InfoData data;

    public InfoContentItem(InfoData data) {
        this.data = data;
    }

    public void onClick(View view) {
        data.handleClick(view);
    }
}
