/*
 * Feeds a list view with InfoItem rows, reusing InfoItemView instances and rebinding them for each
 * position.
 */
package com.content;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.InfoItem;

/**
 * 资讯列表适配器
 */
public final class InfoListAdapter extends BaseAdapter {

    public List<InfoItem> data = new ArrayList<>();
    public InfoItemView.OnItemRemoveListener onItemRemoveListener;

    public void setData(List<InfoItem> data) {
        // Copies the given list, so later changes to the caller's list don't reach the adapter; no
        // change notice is sent here.
        this.data = new ArrayList<>(data);
    }

    public void setOnItemRemoveListener(InfoItemView.OnItemRemoveListener listener) {
        onItemRemoveListener = listener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public InfoItem getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view of another type is ignored and a new row is made.
        InfoItemView view = convertView instanceof InfoItemView
                ? (InfoItemView) convertView : new InfoItemView(parent.getContext());
        view.bind(getItem(position));
        return view;
    }
}
