/*
 * Saves the checkbox state under a cache key as "1" or "0", then reports the declined platform
 * choice to the fragment.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.calvidor.lib.AppCacheManager

internal class PlatformCheckNoListener (
    private val fragment: DeliverAddOrderNormalFragmentV2
        ): (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (checked) {
            AppCacheManager.getCacheEditServer().putCache("PLATFORM_SELECTED_NOT_SUPPORT_COM_NORMAL", "1")
        } else {
            AppCacheManager.getCacheEditServer().putCache("PLATFORM_SELECTED_NOT_SUPPORT_COM_NORMAL", "0")
        }
        // Called after the cache write in either branch.
        fragment.onConfirmPlatformNo();
    }
}
