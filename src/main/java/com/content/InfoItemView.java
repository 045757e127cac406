/*
 * A padded text row for the info list. InfoListAdapter calls bind for each position, and the view
 * keeps that item until destroy clears it.
 */
package com.content;

import android.content.Context;
import android.widget.TextView;

import com.xm.ark.content.R;

import unnamed.InfoContentItem;
import unnamed.InfoItem;
import unnamed.InfoPlaceholderItem;

/**
 * 资讯列表的一行：内容显示标题和作者，占位项显示它的文字
 */
public final class InfoItemView extends TextView {

    public interface OnItemRemoveListener {
        void onItemRemove(InfoItem item);
    }

    public InfoItem item;

    public InfoItemView(Context context) {
        super(context);
        // The same dimension is used on all four sides.
        int padding = getResources().getDimensionPixelSize(R.dimen.content_sdk_info_item_padding);
        setPadding(padding, padding, padding, padding);
    }

    public void bind(InfoItem item) {
        this.item = item;
        // Content items show title and author on two lines and clear any placeholder background
        // left from a reused row.
        if (item instanceof InfoContentItem) {
            InfoContentItem content = (InfoContentItem) item;
            setText(content.data.getTitle() + "\n" + content.data.getAuthor());
            setBackgroundResource(0);
        } else if (item instanceof InfoPlaceholderItem) {
            setText(((InfoPlaceholderItem) item).label);
            setBackgroundResource(R.drawable.content_sdk_info_placeholder);
        }
    }

    public void destroy() {
        item = null;
    }
}
