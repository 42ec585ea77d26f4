/*
 * Extension on any BaseFragment that shows a two-button dialog with the given message; OK
 * dismisses it and opens the deliver order rule config screen through DeliverProvider, while
 * cancel only dismisses.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.ui

import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.libcomm.DeliverProvider
import com.zalravo.comm.ui.BaseFragment

fun BaseFragment<*>.showChangeWaybillMobileConsistentDialog(message: String){
    val dialogBuilder = DialogBuilder()
    dialogBuilder.setMessage(message)
    dialogBuilder.setOKText("特殊情况报备")
    dialogBuilder.setCancelText("取消")
    dialogBuilder.setOkListener { di, _ ->
        di.dismiss()
        // When DeliverProvider.deliver is null, the safe call skips navigation, so OK just closes
        // the dialog.
        DeliverProvider.deliver?.openDeliverOrderRuleConfigActivity(requireActivity())
    }
    dialogBuilder.setCancelListener { di, _ -> di.dismiss() }
    showDialog(dialogBuilder)
}
