/*
 * Checks whether any of this app's home screen widgets has been placed. If none has, it shows
 * WidgetGuideDialog, and in every case it reports the result to an optional callback.
 */
package com.xm.ark.support.functions.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

/**
 * 桌面小组件：检查应用的小组件是否已在桌面上，不在时弹出添加引导
 */
public final class WidgetApi {
    private WidgetApi() {
    }

    public interface CheckCallback {
        /**
         * @param added 应用的小组件已添加到桌面
         */
        void onResult(boolean added);
    }

    public static void checkAndShowGuide(Context context, FragmentManager fragmentManager, CheckCallback callback, WidgetGuideDialog.Builder builder) {
        boolean added = hasWidget(context);
        // fragmentManager and builder are used only when no widget is found, thanks to
        // short-circuiting. The dialog is skipped after state is saved, because committing a
        // fragment then throws IllegalStateException.
        if (!added && !fragmentManager.isStateSaved()) {
            // The class name is the fragment tag, which lets the dialog be found by name later.
            builder.build().show(fragmentManager, WidgetGuideDialog.class.getName());
        }
        // The callback gets the real widget state even when the dialog was skipped because state
        // was saved.
        if (callback != null) {
            callback.onResult(added);
        }
    }

    /**
     * Looks through all installed widget providers for ones from this app's package, and returns
     * true as soon as one of them has at least one placed instance. An app with providers but no
     * placed widgets gives false.
     */
    private static boolean hasWidget(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (AppWidgetProviderInfo info : manager.getInstalledProviders()) {
            if (info.provider.getPackageName().equals(context.getPackageName())
                    && manager.getAppWidgetIds(info.provider).length > 0) {
                return true;
            }
        }
        return false;
    }
}
