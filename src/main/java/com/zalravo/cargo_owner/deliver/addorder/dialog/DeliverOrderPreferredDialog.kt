/*
 * A static information dialog whose layout supplies all of its content. bindView applies
 * reAdjustView(35, 0), then makes both the acknowledge button and the close icon dismiss it; no
 * data is loaded or returned.
 */
package com.zalravo.cargo_owner.deliver.addorder.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.ui.BaseDialog

class DeliverOrderPreferredDialog: BaseDialog() {
    override fun getDialogLayout(): Int {
        return R.layout.deliver_order_preferred_dialog
    }

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(35, 0)
        initView(view)
    }

    private fun initView(view: View?) {
        getView()!!.findViewById<TextView>(R.id.btn_know).setOnClickListener { dismiss() }
        getView()!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }

    override fun getDialogTag(): String {
        return "DeliverOrderPreferredDialog"
    }
}
