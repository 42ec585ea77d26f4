/*
 * Caches the boolean as "1" or "0" under the same key that PlatformCheckNo writes, so whichever
 * answer comes last wins, then calls the fragment's onConfirmPlatformYes.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import com.calvidor.lib.AppCacheManager

internal class PlatformCheckYes(private val fragment: DeliverAddOrderMultiFragment) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            AppCacheManager.getCacheEditServer()
                .putCache("PLATFORM_SELECTED_NOT_SUPPORT_COM_NORMAL", "1")
        } else {
            AppCacheManager.getCacheEditServer()
                .putCache("PLATFORM_SELECTED_NOT_SUPPORT_COM_NORMAL", "0")
        }
        fragment.onConfirmPlatformYes()
    }

}
