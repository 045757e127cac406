/*
 * Keeps one MutableLiveData per key, created on first use under the map's lock; sendEvent goes
 * through postValue, and observe wraps the given observer.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 按 key 分发消息的 LiveData 总线，可在任意线程发送；观察者只收到开始观察之后发出的消息
 */
object MessageBus {
    private val buses = HashMap<String, MutableLiveData<Any?>>()

    private fun bus(key: String) = synchronized(buses) { buses.getOrPut(key) { MutableLiveData() } }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> observe(key: String, owner: LifecycleOwner, observer: Observer<T>) {
        val bus = bus(key)
        // 开始观察前已发出的消息不再送出
        var stale = bus.value != null
        // The first callback after observing replays the stored value once the owner is active;
        // the flag drops only that one delivery.
        bus.observe(owner) { value -> if (stale) stale = false else observer.onChanged(value as T) }
    }

    @JvmStatic
    fun sendEvent(key: String, value: Any?) {
        bus(key).postValue(value)
    }
}
