package com.sytenix.ticloudrtc.bean

import android.content.Context

/**
 * 可本地保存的配置
 */
interface IConfig {
    /** 保存到本地 */
    fun save(context: Context)

    /** 从本地加载到当前对象 */
    fun load(context: Context)

    /** 从本地加载一份新的配置，不修改当前对象 */
    fun loadWithoutConfig(context: Context): IConfig?

    /** 清空运行时的值 */
    fun clearOnRuntime()

    /** 清空本地保存的值 */
    fun clearOnLocalStore(context: Context)

    /** 清空运行时与本地的值 */
    fun clear(context: Context)
}
