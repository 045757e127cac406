/*
 * Two static concurrent maps keyed by long, one for plain objects and one for MapLayerInfo, shared
 * by the whole process.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class CacheHolder {
    public static final ConcurrentHashMap<Long, Object> sessionCache = new ConcurrentHashMap<>(2);
    public static final ConcurrentHashMap<Long, MapLayerInfo> infoCache = new ConcurrentHashMap<>(2);
}
