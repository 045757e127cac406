/*
 * Shows a generic single-choice dialog that lists ExpandItems in a RecyclerView through
 * ChangeItemAdapter. The constructor keeps the list, binds views, builds the adapter over that
 * same list and wires the buttons. Confirm looks up the item at the adapter's selected position,
 * hands it to the OnItemSelectListener and dismisses. Close and back both reset the adapter's
 * selection so the next showing starts fresh.
 */
package com.xm.ark.debugtools.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.debugtools.R;
import com.xm.ark.debugtools.adapter.ChangeItemAdapter;
import com.xm.ark.debugtools.model.subitem.ExpandItem;

import java.util.List;

import unnamed.StringDecoder;

/**
 * DESC：通用选择弹窗
 */
public class SelectDialog extends Dialog {

    public TextView titleView;
    public ImageView closeButton;
    public RecyclerView listView;
    public TextView confirmButton;
    /**
     * The same list is given to the adapter and indexed on confirm, so positions from the adapter
     * map directly onto it.
     */
    public List<ExpandItem> items;
    public Context context;
    public View contentView;
    public OnItemSelectListener listener;
    public ChangeItemAdapter adapter;

    public SelectDialog(Context context, String title, List<ExpandItem> items) {
        super(context, R.style.NormalDialogStyle);
        this.items = items;
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = View.inflate(context, R.layout.dialog_select, null);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        setContentView(contentView, layoutParams);
        // bindViews must come before initList and bindClicks, which use listView, confirmButton
        // and closeButton. The title is set last, after the views exist.
        bindViews();
        initList();
        bindClicks();
        titleView.setText(title);
    }

    public static OnItemSelectListener getListener(SelectDialog dialog) {
        OnItemSelectListener listener = dialog.listener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }

    /**
     * Static accessors used by the anonymous click listeners to reach the adapter, listener and
     * items.
     */
    public static ChangeItemAdapter getAdapter(SelectDialog dialog) {
        ChangeItemAdapter adapter = dialog.adapter;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adapter;
    }

    public static List getItems(SelectDialog dialog) {
        List<ExpandItem> items = dialog.items;
        for (int i = 0; i < 10; i++) {}
        return items;
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * LinearLayoutManager with the default vertical orientation shows one item per row.
     */
    public final void initList() {
        confirmButton.setText(StringDecoder.decode(""));
        listView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChangeItemAdapter(items);
        listView.setAdapter(adapter);
    }

    /**
     * The default back handling cancels the dialog first, then the selection is cleared so it does
     * not carry over to the next showing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (adapter != null) {
            adapter.resetSelection();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void bindViews() {
        titleView = contentView.findViewById(R.id.tv_title);
        closeButton = contentView.findViewById(R.id.iv_close);
        confirmButton = contentView.findViewById(R.id.tv_save);
        listView = contentView.findViewById(R.id.rlv_content);
    }

    public final void bindClicks() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Here the adapter is used without the null check done in onBackPressed; it is
                // always set by the constructor's initList.
                SelectDialog.getAdapter(SelectDialog.this).resetSelection();
                SelectDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The selected position must be a valid index from 0 to size minus 1. For example,
                // position 2 in a three-item list delivers the third item. Confirm does not reset
                // the selection, unlike close and back.
                SelectDialog.getListener(SelectDialog.this)
                        .onSelect((ExpandItem) SelectDialog.getItems(SelectDialog.this)
                        .get(SelectDialog.getAdapter(SelectDialog.this).getSelectedPosition()));
                SelectDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        });
    }

    /**
     * Receives the item chosen when confirm is pressed.
     */
    public interface OnItemSelectListener {
        /**
         * 点击确认选择
         *
         * @param value 选择
         */
        void onSelect(ExpandItem value);
    }
}
