/*
 * Two BaseFragment extensions show the dialogs used when the add-order mobile check fails. Both
 * show a null message as an empty one. The first is a one-button notice; the second offers
 * "special case report", which opens the order rule config screen through DeliverProvider.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.libcomm.DeliverProvider
import com.zalravo.comm.ui.BaseFragment

fun BaseFragment<*>.showAddOrderMobileVerifyNotPassedDialog(message: String?) {
    showDialog(DialogBuilder().also {
        it.setTitle("提示")
        it.setMessage(message ?: "")
        // With cancel hidden, "知道了" is the only way to close it.
        it.setHideCancel(true)
        it.setOKText("知道了")
        it.setOkListener { di, _ ->
            di.dismiss()
        }
    })
}

fun BaseFragment<*>.showAddOrderMobileConsistentDialog(message: String?) {
    showDialog(DialogBuilder().also {
        it.setMessage(message ?: "")
        it.setOKText("特殊情况报备")
        it.setCancelText("取消")
        it.setOkListener { di, _ ->
            di.dismiss()
            // If DeliverProvider.deliver is null, the dialog closes but no screen opens.
            DeliverProvider.deliver?.openDeliverOrderRuleConfigActivity(requireActivity())
        }
        it.setCancelListener { di, _ ->
            di.dismiss()
        }
    })
}
