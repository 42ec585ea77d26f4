/*
 * Saves a config object under a key each subclass supplies, through TSaveObjectUtils, and restores
 * it by reflection. save stores the whole object. load copies a stored instance's values into this
 * one, while loadWithoutConfig only returns that stored instance. clear wipes the stored entry
 * first and then resets the in-memory values, both under this object's lock.
 */
package com.sytenix.ticloudrtc.bean

import android.content.Context
import com.sytenix.ticloudrtc.utils.TLogUtils
import com.sytenix.ticloudrtc.utils.TSaveObjectUtils
import com.sytenix.ticloudrtc.validator.Verifiable
import java.io.Serializable
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.declaredMemberProperties

abstract class BaseConfig : IConfig, Verifiable,Serializable{
    /**获取配置的key*/
    protected abstract fun getConfigKey(): String

    override fun save(context: Context) {
        // The save result is only logged, so callers get no signal of failure.
        if (TSaveObjectUtils.getInstance(context).saveObject(getConfigKey(), this)) {
            TLogUtils.v(LOG_TAG, "配置 $this 已保存")
        } else {
            TLogUtils.v(LOG_TAG, "配置 $this 保存失败")
        }
    }

    override fun load(context: Context) {
        val tag = this::class.simpleName
        // A null result leaves every property of this instance as it was.
        val config = TSaveObjectUtils.getInstance(context).getObject(getConfigKey(), javaClass) ?: run {
            TLogUtils.v(LOG_TAG, "加载配置 $tag 失败，配置为 null")
            return
        }
        // declaredMemberProperties lists only properties declared in the concrete subclass, so
        // inherited ones are neither copied here nor reset in clearOnRuntime; properties marked
        // NoSave keep their current runtime values.
        val configFields = config::class.declaredMemberProperties
        val nowFields = this::class.declaredMemberProperties.filterIsInstance<KMutableProperty1<*, *>>()
        // 过滤掉不需要保存的
            .filter { it.annotations.all { annotation -> annotation.annotationClass != NoSave::class } }
        for (nowField in nowFields) {
            val nowFieldTyped = nowField as KMutableProperty1<out BaseConfig, *>
            val fieldOldValue = nowField.call(this)
            for (configField in configFields) {
                if (nowField.name == configField.name) {
                    val value = configField.call(config)
                    // Properties are matched by name and the stored value is written as is, null
                    // included.
                    nowFieldTyped.setter.call(this, value)
                    continue
                }
            }
        }
        TLogUtils.v(LOG_TAG, "加载配置 $tag 成功")
    }

    override fun loadWithoutConfig(context: Context): IConfig? {
        val tag = this::class.simpleName
        val config = TSaveObjectUtils.getInstance(context).getObject(getConfigKey(), javaClass) ?: run {
            TLogUtils.v(LOG_TAG, "加载配置 $tag 失败，配置为 null")
            return null
        }
        TLogUtils.v(LOG_TAG, "加载配置 $tag 成功")
        return config

    }

    /**
     * Resets each property by its current value: Boolean to false, numbers to zero, Char to a
     * space, String to empty. NoSave properties are reset too, while null values and other types
     * are left alone.
     */
    override fun clearOnRuntime() {
        val tag = this::class.simpleName
        val nowFields = this::class.declaredMemberProperties.filterIsInstance<KMutableProperty1<*, *>>()
        for (nowField in nowFields) {
            nowField.call(this)
            val nowFieldTyped = nowField as KMutableProperty1<out BaseConfig, *>
            val fieldOldValue = nowField.call(this)
            when(fieldOldValue){
                is Boolean-> nowFieldTyped.setter.call(this, false)
                is Byte-> nowFieldTyped.setter.call(this, 0.toByte())
                is Char-> nowFieldTyped.setter.call(this, ' ')
                is Short-> nowFieldTyped.setter.call(this, 0.toShort())
                is Int-> nowFieldTyped.setter.call(this, 0)
                is Long-> nowFieldTyped.setter.call(this, 0.toLong())
                is Float-> nowFieldTyped.setter.call(this, 0.toFloat())
                is Double-> nowFieldTyped.setter.call(this, 0.toDouble())
                is String-> nowFieldTyped.setter.call(this, "")
                else->continue
            }
        }
    }

    override fun clearOnLocalStore(context: Context) {
        TSaveObjectUtils.getInstance(context).saveObject(getConfigKey(), null)
    }

    override fun clear(context: Context) {
        // The store is cleared before memory; the lock only excludes other code synchronizing on
        // this same instance, since save and load take no lock.
        synchronized(this){
            this.clearOnLocalStore(context)
            this.clearOnRuntime()
        }
    }

    companion object {
        /**
         * This is the same tag for every subclass, unlike the per-call tag built from the runtime
         * class name.
         */
        private val LOG_TAG = BaseConfig::class.simpleName
    }
}
