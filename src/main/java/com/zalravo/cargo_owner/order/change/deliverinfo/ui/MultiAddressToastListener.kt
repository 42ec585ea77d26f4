/*
 * Function object that forwards each message to the fragment's dialog toast.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.ui

internal class MultiAddressToastListener(val fragment: OrderChangeDeliverInfoType3Fragment) : (String) -> Unit {
    override fun invoke(msg: String) {
        fragment.showDialogToast(msg)
    }
}
