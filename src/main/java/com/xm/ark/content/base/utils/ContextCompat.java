/*
 * Helper that finds the Activity behind a Context by walking down the ContextWrapper chain.
 */
package com.xm.ark.content.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ContextCompat {

    private ContextCompat() {
    }

    /**
     * Context 所属的 Activity，没有时为 null
     */
    public static Activity getActivity(Context context) {
        // Activity is itself a ContextWrapper, so the Activity check inside the loop catches it
        // before unwrapping. A null context fails instanceof and returns null at once.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // Moves one layer down. An Application wraps a base context that is not a wrapper, so
            // the loop ends there and the method returns null.
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Reached when no Activity is found in the chain.
        return null;
    }
}
