/*
 * Lets the user enter a reason and confirm a rejection. setData must be called before showing to
 * supply the id and the callback. Confirm passes both the id and the trimmed reason to that
 * callback, then closes the dialog. Cancel only closes it.
 */
package com.zalravo.cargo_owner.deliver.batch.dialog

import android.os.Bundle
import android.view.View
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.databinding.DeliverBatchRejectExpectDialogBinding
import com.zalravo.comm.ui.BaseDialog

/**
 * 拒绝弹窗
 * 功能：输入拒绝原因后确认拒绝
 */
class DeliverBatchRejectExpectDialog : BaseDialog() {
    override fun getDialogLayout(): Int = R.layout.deliver_batch_reject_expect_dialog

    private var expectId: String = ""
    private var onConfirm: ((String, String) -> Unit)? = null

    override fun bindView(contentView: View, savedInstanceState: Bundle?) {
        reAdjustView(35, 0)
        val binding = DeliverBatchRejectExpectDialogBinding.bind(contentView)

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            // The reason is trimmed but not checked, so an empty or whitespace-only entry still
            // reaches the callback as an empty string.
            val reason = binding.etRejectReason.getContent().toString().trim()
            // If setData was never called, the callback is absent and expectId keeps its initial
            // value, so confirm only dismisses.
            onConfirm?.invoke(expectId, reason)
            dismiss()
        }
    }

    fun setData(expectId: String, onConfirm: (String, String) -> Unit): DeliverBatchRejectExpectDialog {
        this.expectId = expectId
        this.onConfirm = onConfirm
        return this
    }

    override fun getDialogTag(): String = "DeliverBatchRejectExpectDialog"
}
