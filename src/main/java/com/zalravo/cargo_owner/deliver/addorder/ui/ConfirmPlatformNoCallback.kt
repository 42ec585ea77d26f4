/*
 * Saves the confirm dialog's checkbox state under PLATFORM_SELECTED_NOT_SUPPORT_COM_BATCH, then
 * passes control to the fragment's onConfirmPlatformNo.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.calvidor.lib.AppCacheManager

internal class ConfirmPlatformNoCallback(private val fragment: DeliverAddOrderBatchFragmentV2) :
    Function1<Boolean, Unit> {
    override fun invoke(check: Boolean) {
        // Remember the checkbox state of the confirm dialog
        if (check) {
            // True writes "1" and false writes "0", so only these two strings are stored.
            AppCacheManager.getCacheEditServer().putCache("PLATFORM_SELECTED_NOT_SUPPORT_COM_BATCH", "1")
        } else {
            AppCacheManager.getCacheEditServer().putCache("PLATFORM_SELECTED_NOT_SUPPORT_COM_BATCH", "0")
        }
        // Runs after the cache write, whichever branch was taken.
        fragment.onConfirmPlatformNo()
    }
}
