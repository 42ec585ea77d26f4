/*
 * Shows a rate-change notice with a content text and a time, each displayed as "--" when null, and
 * one confirm button that closes the dialog and then runs block.
 */
package com.zalravo.cargo_owner.home.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zalravo.cargo_owner.R
import com.zalravo.comm.ui.BaseDialog

/**
 * 日利率改变Dialog
 */
class MoneyRateDialog(
    var content: String?,
    var time: String?,
    var block: () -> Unit = {}
) : BaseDialog() {

    override fun getDialogLayout(): Int = R.layout.money_rate_dialog

    override fun getDialogTag(): String ="MoneyRateDialog"

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        requireView().run {
            findViewById<TextView>(R.id.tvContent).text =
                content ?: "--"
            findViewById<TextView>(R.id.tvTime).text =
                time ?: "--"
            // dismiss is called before block, so block runs once the dialog has been asked to
            // close. By default, block does nothing.
            findViewById<TextView>(R.id.tvOk).setOnClickListener {
                dismiss()
                block.invoke()
            }
        }
    }

}
