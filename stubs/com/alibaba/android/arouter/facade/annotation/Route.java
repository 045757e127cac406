// Stand-in for ARouter (its real router finds routes by scanning the APK's dex files, which Robolectric has not).
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    /**
     * Only path here; ARouter's Route also has group, name, extras and priority.
     */
    String path();
}
