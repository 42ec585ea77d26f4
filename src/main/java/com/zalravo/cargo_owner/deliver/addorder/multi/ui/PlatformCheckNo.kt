/*
 * Saves the dialog's boolean as a cached flag under one fixed key, "1" for true and "0" for false,
 * then hands control to the fragment's onConfirmPlatformNo.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import com.calvidor.lib.AppCacheManager

internal class PlatformCheckNo(private val fragment: DeliverAddOrderMultiFragment) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            AppCacheManager.getCacheEditServer()
                .putCache("PLATFORM_SELECTED_NOT_SUPPORT_COM_NORMAL", "1")
        } else {
            AppCacheManager.getCacheEditServer()
                .putCache("PLATFORM_SELECTED_NOT_SUPPORT_COM_NORMAL", "0")
        }
        // The flag is written before the fragment reacts, so the handler sees the new value.
        fragment.onConfirmPlatformNo()

    }

}
