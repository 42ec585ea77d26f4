package com.zalravo.cargo_owner.deliver.addorder.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.ui.BaseDialog

class DeliverMissingDeliverIdCardDialog(
    private val msg: String?,
    private val onModify: () -> Unit) : BaseDialog() {

    // The system restores a shown dialog after a rotation through this constructor; the restored
    // dialog shows the fixed hint and its right button only closes it.
    constructor() : this(null, {})

    override fun getDialogLayout(): Int {
        return R.layout.deliver_missing_deliver_id_card_dialog
    }

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(35, 0)

        // A null or empty msg falls back to the fixed hint text.
        getView()!!.findViewById<TextView>(R.id.tv_content_1).text =
            if ((msg?.length ?: 0) > 0) msg
            else "请至收货人管理页面维护收货人身份证号！"

        // The close icon and the left button both only dismiss without calling back.
        getView()!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        getView()!!.findViewById<TextView>(R.id.btnLeft).setOnClickListener {
            dismiss()
        }
        // Dismisses first, then runs onModify, so the callback runs after the dialog is closing.
        getView()!!.findViewById<TextView>(R.id.btnRight).setOnClickListener {
            dismiss()
            onModify()
        }
    }

    override fun getDialogTag(): String {
        return "DeliverMissingDeliverIdCardDialog"
    }
}
