/*
 * Writes the checkbox state to the same cache key the decline listener uses, then reports the
 * accepted platform choice.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.calvidor.lib.AppCacheManager

internal class PlatformCheckYesListener(private val fragment: DeliverAddOrderNormalFragmentV2) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (checked) {
            AppCacheManager.getCacheEditServer().putCache("PLATFORM_SELECTED_NOT_SUPPORT_COM_NORMAL", "1")
        } else {
            AppCacheManager.getCacheEditServer().putCache("PLATFORM_SELECTED_NOT_SUPPORT_COM_NORMAL", "0")
        }
        // Called only once the cache holds the new value.
        fragment.onConfirmPlatformYes()
    }
}
