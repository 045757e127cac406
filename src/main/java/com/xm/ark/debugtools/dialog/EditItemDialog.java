/*
 * Shows a small centred dialog for editing one text value. The constructor inflates the layout,
 * binds the views, sets the default texts, wires the clicks and finally sets the caller's title.
 * The close button only dismisses. The save button passes the current text to the OnSaveListener
 * and then dismisses, so setListener must be called before the user can press save.
 */
package com.xm.ark.debugtools.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.debugtools.R;

import unnamed.StringDecoder;

/**
 * DESC：编辑弹窗
 */
public class EditItemDialog extends Dialog {

    public TextView titleView;
    public ImageView closeButton;
    public EditText contentEdit;
    public TextView saveButton;
    public View contentView;
    public OnSaveListener listener;

    public EditItemDialog(Context context, String title) {
        super(context, R.style.NormalDialogStyle);
        // Android requires window features to be requested before setContentView, which is called
        // a few lines below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = View.inflate(context, R.layout.dialog_edit_item, null);
        Window window = getWindow();
        // Removing the decor view's padding lets the wrap-content window fit the inflated layout
        // exactly.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        setContentView(contentView, layoutParams);
        // bindViews must run first because initTexts and bindClicks use the fields it fills. The
        // title is set last so that it replaces the default title from initTexts.
        bindViews();
        initTexts();
        bindClicks();
        titleView.setText(title);
    }

    /**
     * Static accessor that the anonymous click listeners use to reach the dialog's edit field.
     */
    public static EditText getContentEdit(EditItemDialog dialog) {
        EditText contentEdit = dialog.contentEdit;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return contentEdit;
    }

    public static OnSaveListener getListener(EditItemDialog dialog) {
        OnSaveListener listener = dialog.listener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public final void initTexts() {
        titleView.setText(StringDecoder.decode(""));
        contentEdit.setHint(StringDecoder.decode(""));
        saveButton.setText(StringDecoder.decode(""));
    }

    public final void bindClicks() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                EditItemDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener is called without a null check and before dismiss, so it receives
                // the text while the dialog is still showing.
                EditItemDialog.getListener(EditItemDialog.this)
                        .onSave(EditItemDialog.getContentEdit(EditItemDialog.this).getText().toString());
                EditItemDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
    }

    public void setListener(OnSaveListener listener) {
        this.listener = listener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final void bindViews() {
        titleView = contentView.findViewById(R.id.tv_title);
        closeButton = contentView.findViewById(R.id.iv_close);
        contentEdit = contentView.findViewById(R.id.et_content);
        saveButton = contentView.findViewById(R.id.tv_save);
        // If no WindowManager is returned, the method returns early and the edit field keeps its
        // layout height limit.
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(StringDecoder.decode(""));
        if (wm == null) {
            return;
        }
        Point size = new Point();
        // From API 17, getRealSize includes system bars in the display size. Older versions fall
        // back to getSize.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(size);
        } else {
            wm.getDefaultDisplay().getSize(size);
        }
        // The limit is half the screen width: a display 1080 px wide gives a maximum edit height
        // of 540 px.
        contentEdit.setMaxHeight(size.x / 2);
    }

    /**
     * Receives the edited text when save is pressed.
     */
    public interface OnSaveListener {
        void onSave(String content);
    }

}
