// Stand-in for ARouter: a route path with its extras; navigation() creates the routed fragment or starts the activity.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    /** Returns a new routed fragment with the extras as arguments, or starts a routed activity; null when no route. */
    public Object navigation(Context context) {
        Class<?> target = ARouter.getInstance().find(path);
        if (target == null) {
            return null;
        }
        try {
            if (Fragment.class.isAssignableFrom(target)) {
                Fragment fragment = (Fragment) target.getConstructor().newInstance();
                fragment.setArguments(extras);
                return fragment;
            }
            if (Activity.class.isAssignableFrom(target)) {
                Context from = context != null ? context : ARouter.getInstance().context();
                Intent intent = new Intent(from, target).putExtras(extras);
                if (!(from instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                from.startActivity(intent);
                return null;
            }
            // Any other routed class is created anew on every call here, while ARouter keeps one
            // instance of a routed provider and calls its init.
            return target.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
