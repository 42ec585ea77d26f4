/*
 * Shows a batch-import progress count that the user cannot cancel; callers push progress through
 * setNum, which either updates the counter text or closes the dialog.
 */
package com.zalravo.cargo_owner.deliver.addorder.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.ui.BaseDialog

/**
 * 货主发布订单时的【批量导入订单进度显示弹框】
 */
class DeliverOrderSuccessImportNumDialog : BaseDialog() {

    override fun getDialogLayout() = R.layout.deliver_order_success_import_num_dialog

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(35, 0)
        initView(view)
        isCancelable = false
    }

    private fun initView(view: View) {

    }

    fun setNum(num: String, total: String) {
        // A num of "-1" closes the dialog, and total is ignored in that case.
        if (TextUtils.equals(num, "-1")) {
            dismiss()
        } else {
            // For example, 3 of 10 renders as "(3/10)"; the dialog view must already exist.
            getView()!!.findViewById<TextView>(R.id.tvDeliveryNum).text = "($num/$total)"
        }
    }

    override fun getDialogTag(): String = "DeliverOrderSuccessImportNumDialog"
}
