/*
 * Shows a message dialog whose text comes from the msg passed to the constructor. Both buttons
 * only dismiss it, so neither one sends a choice back to the caller.
 */
package com.zalravo.cargo_owner.deliver.addorder.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.ui.BaseDialog

class DeliverOrderBigCargoDialog(
    val msg: String
) : BaseDialog() {
    override fun getDialogLayout() = R.layout.deliver_order_big_cargo_dialog
    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(35, 0)
        initView(view)
    }

    override fun getDialogTag() = "DeliverOrderBigCargoDialog"

    //-----------------------------------------------------------------

    private fun initView(root: View) {
        // msg is fixed at construction and is set once here when the view is bound.
        getView()!!.findViewById<TextView>(R.id.tv_content_1).text = msg
        getView()!!.findViewById<TextView>(R.id.btnLeft).setOnClickListener{dismiss()}
        getView()!!.findViewById<TextView>(R.id.btnRight).setOnClickListener{dismiss()}
    }
}
