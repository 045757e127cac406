/*
 * Builds an ARouter postcard for a path and returns navigation()'s result unchanged.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static Object navigate(String path, ARouter router) {
        return router.build(path).navigation();
    }
}
