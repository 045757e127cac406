// Stand-in for ARouter: resolves a path to the class whose @Route names it (found once in the app's compiled
// classes), and fills @Autowired fields through a generated syringe or from the extras/arguments.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.ISyringe;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private Map<String, Class<?>> routes;
    private Context context;

    /**
     * Works without init here, while ARouter's getInstance throws an InitException until init has
     * been called.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public static void init(Application application) {
        INSTANCE.context = application;
    }

    public Context context() {
        return context;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /**
     * Always null here, while ARouter returns the provider registered for that class.
     */
    public <T> T navigation(Class<? extends T> service) {
        return null;
    }

    public synchronized Class<?> find(String path) {
        if (routes == null) {
            routes = scan();
        }
        return routes.get(path);
    }

    private static Map<String, Class<?>> scan() {
        Map<String, Class<?>> found = new HashMap<>();
        ClassLoader loader = ARouter.class.getClassLoader();
        try {
            String self = "com/alibaba/android/arouter/launcher/ARouter.class";
            Path own = Paths.get(loader.getResource(self).toURI());
            for (int i = self.split("/").length; i > 0; i--) own = own.getParent();
            // the app's classes, and any other class folder on the class path (tests' routed classes)
            Set<Path> roots = new LinkedHashSet<>(Collections.singleton(own));
            for (URL url : Collections.list(loader.getResources(""))) {
                Path root = "file".equals(url.getProtocol()) ? Paths.get(url.toURI()) : null;
                if (root != null && !own.startsWith(root)) roots.add(root);
            }
            for (Path root : roots) try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    if (!file.toString().endsWith(".class")) continue;
                    String bytes = new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1);
                    if (!bytes.contains(ROUTE)) continue;
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    Class<?> cls = Class.forName(name.substring(0, name.length() - 6), false, loader);
                    Route route = cls.getAnnotation(Route.class);
                    if (route != null) found.put(route.path(), cls);
                }
            }
        } catch (IOException | ReflectiveOperationException | java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    public void inject(Object target) {
        // the generated syringes of the class and its superclasses, as ARouter's AutowiredService runs them
        boolean injected = false;
        for (Class<?> c = target.getClass(); c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            try {
                Class<?> syringe = Class.forName(c.getName() + "$$ARouter$$Autowired", true, c.getClassLoader());
                ((ISyringe) syringe.getConstructor().newInstance()).inject(target);
                injected = true;
            } catch (ClassNotFoundException e) {
                // no generated syringe for this class
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // ARouter itself has no such fallback: when no syringe is generated, its inject leaves the
        // fields as they are.
        if (injected) return;
        // no generated syringe: fill the fields from the extras or arguments
        Bundle extras = null;
        if (target instanceof Activity && ((Activity) target).getIntent() != null) {
            extras = ((Activity) target).getIntent().getExtras();
        } else if (target instanceof Fragment) {
            extras = ((Fragment) target).getArguments();
        }
        if (extras == null) return;
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Autowired autowired = field.getAnnotation(Autowired.class);
                if (autowired == null) continue;
                String key = autowired.name().isEmpty() ? field.getName() : autowired.name();
                if (!extras.containsKey(key)) continue;
                try {
                    field.setAccessible(true);
                    field.set(target, extras.get(key));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
