/*
 * Decides whether a button key is denied for a sub-account by searching a cached permission list.
 * It returns a notice text when denied and an empty string otherwise. ChildPermission exposes the
 * same check as static calls.
 */
package com.zalravo.cargo_owner.libcomm.utils

import android.text.TextUtils
import com.calvidor.lib.AppCacheManager
import com.zalravo.cargo_owner.libcomm.req.RspQuerySubUserAuthList4App
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ex.AnyUtil

/**
 * 子账号权限扩展方法
 */

/**
 * @return 子账号权限信息
 */
fun String.getChildButtonPermission(): String {
    val userPermStr = AppCacheManager.getCache("key_cache_user_auth", String::class.java)
    // A missing cache becomes an empty list, so the key counts as permitted. Only the first entry
    // whose permKey equals the key and whose permVal is "0" denies it.
    val value = ((if (userPermStr != null) JsonUtil.toJsonArray(
        userPermStr,
        RspQuerySubUserAuthList4App::class.java
    ) else null) ?: ArrayList()).firstOrNull { return@firstOrNull TextUtils.equals(this, it.permKey) && TextUtils.equals("0", it.permVal) }
    return if (AnyUtil.isNotNull(value)) "本按钮暂无权限，请联系主账号分配权限后重新点击！" else ""
}

object ChildPermission {
    /**
     * Both members delegate to the same lookup; neither uses the key in any other way.
     */
    @JvmStatic
    fun checkButtonPermission(key: String) = key.getChildButtonPermission()

    /** a batch order's button, looked up by its text */
    @JvmStatic
    fun checkBatchButtonPermission(key: String) = key.getChildButtonPermission()
}
