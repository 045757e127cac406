/*
 * Each key lazily gets one LiveData. post chooses how to deliver by the calling thread, and
 * observe ties observers to a lifecycle.
 */
package unnamed;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 按 key 分发的事件总线
 */
public final class KeyedEventBus {
    private static final Map<String, MutableLiveData<Object>> BUSES = new HashMap<>();

    private KeyedEventBus() {
    }

    private static synchronized MutableLiveData<Object> bus(String key) {
        MutableLiveData<Object> bus = BUSES.get(key);
        if (bus == null) {
            bus = new MutableLiveData<>();
            BUSES.put(key, bus);
        }
        return bus;
    }

    public static void post(String key, Object value) {
        // On the main thread setValue delivers at once. Elsewhere postValue hands the value to the
        // main thread, and several posts before it runs keep only the last value.
        if (Looper.myLooper() == Looper.getMainLooper()) bus(key).setValue(value);
        else bus(key).postValue(value);
    }

    public static void observe(String key, LifecycleOwner owner, Observer<Object> observer) {
        bus(key).observe(owner, observer);
    }
}
