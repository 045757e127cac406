package unnamed

import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * 键值缓存
 */
object CacheStore {

    class Kv {
        private val prefs by lazy { Utils.getApp().getSharedPreferences("cache_store", Context.MODE_PRIVATE) }

        fun encode(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

        fun encode(key: String, value: String) = prefs.edit().putString(key, value).apply()

        fun decodeString(key: String): String = prefs.getString(key, "") ?: ""

        fun decodeLong(key: String): Long = prefs.getLong(key, 0L)
    }

    @JvmField
    val kv = Kv()

    @JvmStatic
    fun getString(key: String): String = kv.decodeString(key)

    @JvmStatic
    fun getLong(key: String): Long = kv.decodeLong(key)
}
