// Stand-in for ARouter: a field filled from the extras or arguments by ARouter.inject.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Autowired {
    /**
     * Only name here; ARouter's Autowired also declares required and desc.
     */
    String name() default "";
}
