/*
 * Single-choice RecyclerView adapter for the debug tools. It shows each ExpandItem title, marks
 * the chosen row through the view's selected state, and remembers the chosen index in
 * selectedPosition. A click on any row moves the selection and redraws every row.
 */
package com.xm.ark.debugtools.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.ark.debugtools.R;
import com.xm.ark.debugtools.model.subitem.ExpandItem;

import java.util.List;

/**
 * DESC：单选列表，默认选中第一项
 */
public class ChangeItemAdapter extends RecyclerView.Adapter<ChangeItemAdapter.ViewHolder> {
    public final List<ExpandItem> items;
    /**
     * Starts at 0 because int fields default to zero, so the first row is selected until a click
     * or reset changes it. Nothing checks it against the list size.
     */
    public int selectedPosition;

    public ChangeItemAdapter(List<ExpandItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).getTitle());
        // Sets the selected state on the row itself, so the layout's selector drawables show the
        // highlight. Every row is set on every bind, which clears a highlight left on a recycled
        // view.
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            // Reads the holder's current adapter position at click time, not the position captured
            // at bind time, which may be stale after a change. While an update is pending this can
            // be RecyclerView.NO_POSITION (-1), and then no row looks selected.
            selectedPosition = holder.getAdapterPosition();
            // Rebinds all rows so the old row loses its highlight and the new one gains it.
            // Refreshing only the clicked row would leave two rows highlighted.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound and onBindViewHolder is never reached
        // with null items.
        return items == null ? 0 : items.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Moves the selection back to the first row and redraws, even when the list is empty.
     */
    public void resetSelection() {
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_item_title);
        }
    }
}
