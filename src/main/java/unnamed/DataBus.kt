/*
 * Each key lazily gets one shared LiveData. Posts are delivered on the main thread, and observers
 * are tied to a lifecycle owner.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 按 key 收发消息的总线：同一个 key 得到同一个 LiveData
 */
object DataBus {
    private val buses = HashMap<String, MutableLiveData<Any?>>()

    @Synchronized
    private fun with(key: String) = buses.getOrPut(key) { MutableLiveData() }

    @JvmStatic
    fun post(key: String, value: Any?) = with(key).postValue(value)

    /**
     * The cast is unchecked, so a value of another type posted to the same key fails inside the
     * observer.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> observe(key: String, owner: LifecycleOwner, listener: Observer<T>) =
        with(key).observe(owner, listener as Observer<Any?>)
}
