/*
 * Each call builds a new ServiceLoader, so it returns a fresh instance of the first registered
 * implementation.
 */
package com.xm.ark.base.services;

import java.util.ServiceLoader;

/**
 * 模块服务查找：实现类登记在 META-INF/services 中
 */
public final class ModuleService {

    private ModuleService() {
    }

    /**
     * @throws java.util.NoSuchElementException 没有登记实现时
     */
    public static <T> T getService(Class<T> cls) {
        return ServiceLoader.load(cls, cls.getClassLoader()).iterator().next();
    }
}
