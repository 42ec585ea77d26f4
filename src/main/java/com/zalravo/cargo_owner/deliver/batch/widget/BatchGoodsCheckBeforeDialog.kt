/*
 * Shows a dialog that lists the errorMsg of each given tip. The left button dismisses the dialog
 * and then runs block. The right button only dismisses it.
 */
package com.zalravo.cargo_owner.deliver.batch.widget

import android.os.Bundle
import android.view.View

import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.batch.req.RspTipsDtos
import com.zalravo.cargo_owner.deliver.databinding.BatchGoodsCheckBeforeDialogBinding
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.ui.BaseDialog

class BatchGoodsCheckBeforeDialog(
    val list:List<RspTipsDtos>?=null,
    var block:()->Unit={}

): BaseDialog() {
    override fun getDialogLayout(): Int {
        return R.layout.batch_goods_check_before_dialog
    }

    override fun bindView(view: View,saveInstanceState: Bundle?) {
        val binding= BatchGoodsCheckBeforeDialogBinding.bind(view)
        val helper = SpannableHepler()
        // A null list leaves the content empty, and every message gets a trailing newline, so the
        // last line also ends with one.
        list?.forEach {
            helper.append(it.errorMsg)
            helper.append("\n")
        }
        binding.tvContent.text = helper.builder()
        binding.tvLeft.setOnClickListener {
            // Dismissing first means block runs after the dialog has closed.
            dismiss()
            block()
        }
        binding.tvRight.setOnClickListener { dismiss() }

    }

    override fun getDialogTag(): String {
        return "BatchGoodsCheckBeforeDialog"
    }
}
