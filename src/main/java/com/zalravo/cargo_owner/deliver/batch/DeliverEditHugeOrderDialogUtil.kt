/*
 * Extension helpers that show a two-button dialog, where the OK button opens the deliver order
 * rule config screen. The fragment version hands off to its host activity.
 */
package com.zalravo.cargo_owner.deliver.batch

import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.ui.dialog.DialogBuilder.DialogInterface
import com.zalravo.cargo_owner.libcomm.DeliverProvider
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.BaseFragment

fun BaseActivity<*>.showEditHugeOrderMobileConsistentDialog(message: String?) {
    DialogBuilder().apply {
        // A null message shows as an empty string.
        setMessage(message ?: "")
        setOKText("特殊情况报备")
        setCancelText("取消")
        setOkListener { di: DialogInterface, _: Int ->
            di.dismiss()
            // If no deliver provider is registered, OK only closes the dialog.
            DeliverProvider.deliver?.openDeliverOrderRuleConfigActivity(this@showEditHugeOrderMobileConsistentDialog)
        }
        setCancelListener { di: DialogInterface, _: Int ->
            di.dismiss()
        }
    }.run(::showDialog)
}

/**
 * Does nothing when the fragment is detached or its activity is not a BaseActivity.
 */
fun BaseFragment<*>.showEditHugeOrderMobileConsistentDialog(message: String?) {
    (activity as? BaseActivity<*>)?.showEditHugeOrderMobileConsistentDialog(message)
}
