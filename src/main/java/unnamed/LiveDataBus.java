/*
 * A singleton map from key to one lazily created MutableLiveData. with is synchronized, so two
 * threads asking for a new key still share one instance.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * LiveData 总线：同一个 key 得到同一个 LiveData
 */
public final class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();
    private final Map<String, MutableLiveData<Object>> buses = new HashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    public synchronized MutableLiveData<Object> with(String key) {
        MutableLiveData<Object> bus = buses.get(key);
        if (bus == null) {
            bus = new MutableLiveData<>();
            buses.put(key, bus);
        }
        return bus;
    }
}
