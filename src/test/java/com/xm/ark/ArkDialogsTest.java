/*
 * Shows the app's dialogs inside Robolectric activities and operates their views directly: the
 * base CustomDialog with its loading overlay, the daily reward dialog, and the debug tools' edit
 * and select dialogs. Each dialog's content view is looked up after show(), because that is when
 * its layout has been inflated. Listeners are method references on plain lists, so each test can
 * check exactly what a dialog delivered and how many times.
 */
package com.xm.ark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.ark.adcore.base.views.DayRewardDialog;
import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.common.CustomDialog;
import com.xm.ark.debugtools.R;
import com.xm.ark.debugtools.dialog.EditItemDialog;
import com.xm.ark.debugtools.dialog.SelectDialog;
import com.xm.ark.debugtools.model.subitem.ExpandItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArkDialogsTest {
    /**
     * A started activity shared as the window host for every dialog test in this class except the
     * reward dialog, which gets a fresh host each time because it finishes that host.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void customDialogInflatesItsLayoutAndShowsLoadingOnlyWhileStarted() {
        // Shown only to prove that show() survives an invalid layout id; the dialog is not used
        // after this.
        new CustomDialog(activity, 0x7f7fffff).show(); // a layout that can't inflate: the failure is swallowed
        CustomDialog dialog = new CustomDialog(activity, R.layout.dialog_edit_item);
        dialog.show();
        assertNotNull(dialog.getContentView().findViewById(R.id.et_content));
        dialog.showLoadingDialog();
        assertTrue(dialog.isLoadingDialogShow());
        dialog.hideLoadingDialog();
        assertFalse(dialog.isLoadingDialogShow());
        // After dismiss the dialog counts as destroyed, and showLoadingDialog then does nothing,
        // so the loading state stays false.
        dialog.dismiss();
        dialog.showLoadingDialog();
        assertTrue(dialog.isDestroy());
        assertFalse(dialog.isLoadingDialogShow());
    }

    @Test
    public void dayRewardDialogShowsTheContainerTheBeanAsksFor() {
        // Each expectation reads as the award count text (if that view exists), then "continue"
        // (if the continue button exists), then "finish". A null bean gives "0 continue finish".
        // bean(2, 1) gives "2 continue finish". With no awards left, style 1 keeps only the
        // continue button, and style 2 keeps only finish.
        assertEquals("0 continue finish", shown(null)); // not complete: awards left, continue or give up
        assertEquals("2 continue finish", shown(bean(2, 1)));
        assertEquals("continue finish", shown(bean(0, 1))); // complete, style 1
        assertEquals("finish", shown(bean(0, 2))); // complete
    }

    /** Shows the dialog for the bean and names the views of the container it shows. */
    private String shown(AdModuleExcitationBean bean) {
        // A new host for every call, because pressing finish finishes the activity that hosts the
        // dialog.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DayRewardDialog dialog = new DayRewardDialog(host);
        dialog.showReward(bean);
        assertTrue(dialog.isShowing());
        assertFalse(dialog.isRewarded());
        View view = dialog.getContentView();
        TextView count = view.findViewById(R.id.tv_award_count);
        View next = view.findViewById(R.id.btn_continue);
        // The views are optional because each bean selects a different container. A missing count
        // view or continue button drops that word, so the string names exactly which views were
        // present.
        String shown = (count != null ? count.getText() + " " : "") + (next != null ? "continue " : "") + "finish";
        if (next != null) {
            // Continue only closes the dialog. Finish is then pressed on the same view tree, which
            // is still reachable after dismissal, to check that it finishes the host.
            next.performClick();
            assertFalse(dialog.isShowing());
        }
        view.findViewById(R.id.btn_finish).performClick();
        assertTrue(host.isFinishing());
        return shown;
    }

    private static AdModuleExcitationBean bean(int usableAwardCount, int bouncedStyle) {
        AdModuleExcitationBean bean = new AdModuleExcitationBean();
        bean.setUsableAwardCount(usableAwardCount);
        bean.setBouncedStyle(bouncedStyle);
        return bean;
    }

    @Test
    public void editDialogSavesItsTextToTheListener() {
        EditItemDialog dialog = new EditItemDialog(activity, "title");
        List<String> saved = new ArrayList<>();
        // The save listener receives the field's text; collecting it in a list also shows that it
        // is called exactly once.
        dialog.setListener(saved::add);
        dialog.show();
        ((EditText) dialog.contentView.findViewById(R.id.et_content)).setText("value");
        dialog.contentView.findViewById(R.id.tv_save).performClick();
        assertEquals(Arrays.asList("value"), saved);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void selectDialogReturnsTheChosenItemAndCloseOrBackResetTheChoice() {
        List<ExpandItem> items = Arrays.asList(new ExpandItem("a"), new ExpandItem("b"));
        SelectDialog dialog = new SelectDialog(activity, "title", items);
        List<ExpandItem> chosen = new ArrayList<>();
        dialog.setListener(chosen::add);
        dialog.show();
        RecyclerView list = dialog.contentView.findViewById(R.id.rlv_content);
        // A RecyclerView lays out no children until it is measured and laid out; this creates the
        // two item views so they can be clicked by index.
        list.measure(0, 0);
        list.layout(0, 0, 600, 400);
        list.getChildAt(1).performClick();
        dialog.contentView.findViewById(R.id.tv_save).performClick();
        // Save returns the item at the selected position, here the second item.
        assertEquals(Arrays.asList(items.get(1)), chosen);

        // Selecting again and then closing resets the selection to position 0. Back does the same,
        // after the main looper has run what the back press posted, and also dismisses the dialog.
        list.getChildAt(1).performClick();
        dialog.contentView.findViewById(R.id.iv_close).performClick();
        assertEquals(0, dialog.adapter.getSelectedPosition());
        dialog.show();
        list.getChildAt(1).performClick();
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, dialog.adapter.getSelectedPosition());
        assertFalse(dialog.isShowing());
    }
}
