/*
 * Saves Java-serialized objects as NO_WRAP Base64 strings in one private SharedPreferences file
 * and reads them back. One process-wide instance is created lazily with double-checked locking. A
 * round trip needs the same key in saveObject and getObject and a class that can still deserialize
 * the stored bytes.
 */
package com.sytenix.ticloudrtc.utils

import android.content.Context
import android.content.SharedPreferences
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * 以序列化 + Base64 的形式把对象保存在 SharedPreferences 中。
 */
class TSaveObjectUtils private constructor(context: Context) {

    /**
     * The application context is used, so the long-lived singleton holds no Activity.
     */
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** 保存对象，传 null 时删除该 key */
    fun saveObject(key: String, obj: Serializable?): Boolean {
        if (obj == null) {
            // commit writes synchronously and returns whether the removal was stored.
            return preferences.edit().remove(key).commit()
        }
        return try {
            val bytes = ByteArrayOutputStream()
            ObjectOutputStream(bytes).use { it.writeObject(obj) }
            preferences.edit()
                .putString(key, android.util.Base64.encodeToString(bytes.toByteArray(), android.util.Base64.NO_WRAP))
                .commit()
        } catch (e: Exception) {
            // Serialization failures, such as a nested field that is not Serializable, happen
            // before the edit, so the old stored value is left in place.
            false
        }
    }

    /** 读取对象，不存在或类型不符时返回 null */
    fun <T> getObject(key: String, clazz: Class<T>): T? {
        val text = preferences.getString(key, null) ?: return null
        return try {
            ObjectInputStream(ByteArrayInputStream(android.util.Base64.decode(text, android.util.Base64.NO_WRAP))).use {
                // clazz.cast throws ClassCastException when the stored object has another type;
                // that exception, bad Base64 and a class that no longer deserializes all end as
                // null in the catch below.
                clazz.cast(it.readObject())
            }
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private const val PREFERENCES_NAME = "ticloudrtc_config"

        /**
         * Volatile, so the unlocked first check sees a fully built instance.
         */
        @Volatile
        private var instance: TSaveObjectUtils? = null

        @JvmStatic
        fun getInstance(context: Context): TSaveObjectUtils =
            instance ?: synchronized(this) {
                // The second check under the lock stops two threads from each creating an
                // instance; the context passed to later calls is ignored.
                instance ?: TSaveObjectUtils(context).also { instance = it }
            }
    }
}
