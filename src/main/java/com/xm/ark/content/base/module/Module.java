/*
 * Registry mapping each module interface's canonical name to one instance. The static block fills
 * it when the class loads, get looks modules up by interface type, and init passes the Application
 * and ContentParams to every stored module. An interface whose implementation cannot be built has
 * no entry.
 */
package com.xm.ark.content.base.module;

import android.app.Application;
import android.os.Build;

import com.xm.ark.content.base.ContentParams;

import java.util.Hashtable;
import java.util.Map;

import unnamed.StringDecoder;

public final class Module {

    /**
     * 所有的 容器
     */
    public static final Map<String, IContentModule> modules = new Hashtable<>();

    static {

        // 通用 内容模块
        registerModule(IContentBaseModule.class.getCanonicalName(), StringDecoder.decode(""));
        // Each call pairs an interface's canonical name with a decoded implementation class name;
        // a repeated interface name keeps only the last instance built.
        registerModule(IXiaomanNovelModule.class.getCanonicalName(), StringDecoder.decode(""));
        registerModule(IXiaomanSceneModule.class.getCanonicalName(), StringDecoder.decode(""));
        // 百度
        registerModule(IBaiduModule.class.getCanonicalName(), StringDecoder.decode(""));
        // 穿山甲基础
        registerModule(ICsjModule.class.getCanonicalName(), StringDecoder.decode(""));
        // 穿山甲小说
        registerModule(ICsjNovelModule.class.getCanonicalName(), StringDecoder.decode(""));
        // 视频 快手
        registerModule(IKsModule.class.getCanonicalName(), StringDecoder.decode(""));
        // 聚享玩
        registerModule(IJuXiangWanSceneModule.class.getCanonicalName(), StringDecoder.decode(""));
    }

    /**
     * Looks up by the interface's canonical name, the same key registerModule stores. The result
     * is null when nothing was registered for that type, and the unchecked cast trusts that the
     * stored instance implements cls.
     */
    public static <T extends IContentModule> T get(Class<T> cls) {
        // A local or anonymous class has no canonical name; the null key then makes Hashtable
        // throw NullPointerException.
        final IContentModule module = modules.get(cls.getCanonicalName());
        for (int i = 0; i < 10; i++) {}
        return (T) module;
    }

    /**
     * 初始化所有
     */
    public static void init(Application application, ContentParams params) {
        // Hashtable iteration has no fixed order, so a module's init must not depend on another
        // module having been initialised first.
        for (Map.Entry<String, IContentModule> entry : modules.entrySet()) {
            final IContentModule module = entry.getValue();
            if (module != null) {
                module.init(application, params);
            }
        }
    }

    /**
     * Builds a module in two attempts and stores it under moduleClass only if one succeeds; every
     * exception is swallowed, so a missing dependency just leaves that interface unregistered.
     */
    public static void registerModule(String moduleClass, String moduleImplClass) {

        IContentModule module = null;

        try {
            // Needs an accessible no-argument constructor. A missing class, a failed constructor
            // or a type that is not an IContentModule all leave module null, and the next attempt
            // runs.
            module = (IContentModule) Class.forName(moduleImplClass).newInstance();
        } catch (Exception e) {
        }

        if (module == null) {
            try {
                // Takes the first nested class of a class whose name is moduleClass plus a decoded
                // suffix. getDeclaredClasses returns no fixed order, so this expects exactly one
                // nested class; an empty array throws and is swallowed.
                module = (IContentModule) Class.forName(moduleClass + StringDecoder.decode("")).getDeclaredClasses()[0].newInstance();
            } catch (Exception e) {
            }
        }

        // With no instance built, nothing is stored and get returns null for that interface; a
        // second registration under the same name replaces the first.
        if (module != null) {
            modules.put(moduleClass, module);
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
