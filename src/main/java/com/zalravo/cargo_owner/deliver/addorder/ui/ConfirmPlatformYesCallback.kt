/*
 * Writes the same cache key as ConfirmPlatformNoCallback but ends in onConfirmPlatformYes, so
 * whichever callback runs last decides the stored flag.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.calvidor.lib.AppCacheManager

internal class ConfirmPlatformYesCallback(private val fragment: DeliverAddOrderBatchFragmentV2) :
    Function1<Boolean, Unit> {
    override fun invoke(check: Boolean) {
        // Remember the checkbox state of the confirm dialog
        if (check) {
            AppCacheManager.getCacheEditServer().putCache("PLATFORM_SELECTED_NOT_SUPPORT_COM_BATCH", "1")
        } else {
            AppCacheManager.getCacheEditServer().putCache("PLATFORM_SELECTED_NOT_SUPPORT_COM_BATCH", "0")
        }
        // Unlike ConfirmPlatformYesAction, this path records the checkbox before confirming.
        fragment.onConfirmPlatformYes()
    }
}
