/*
 * Shows a confirmation dialog that states how many waybills a batch delete will remove, with that
 * number drawn in red. onConfirm runs only when the confirm button is tapped; cancel just closes
 * the dialog.
 */
package com.zalravo.cargo_owner.deliver.drafts.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.ui.BaseDialog

/**
 * 批量删除二次确认弹窗，数字为红色
 */
class DeliverDraftsBatchDeleteConfirmDialog(
    private val deleteCount: Int,
    private val onConfirm: () -> Unit
) : BaseDialog() {

    override fun getDialogLayout(): Int = R.layout.deliver_drafts_batch_delete_confirm_dialog

    override fun bindView(view: View, bundle: Bundle?) {
        val countStr = deleteCount.toString()
        val rawText = "将批量删除${countStr}条运单，请确认"
        // 按位置查找 count 并使用红色文字渲染
        val startIndex = rawText.indexOf(countStr)
        val spannable = SpannableStringBuilder(rawText)
        if (startIndex >= 0) {
            val countSpan = SpannableString(countStr).apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF3333")),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            spannable.replace(startIndex, startIndex + countStr.length, countSpan)
        }
        getView()!!.findViewById<TextView>(R.id.tv_content).text = spannable

        getView()!!.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        // Dismisses before calling onConfirm, so the callback runs while the dialog is already
        // closing.
        getView()!!.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            onConfirm()
        }
    }

    override fun getDialogTag(): String = "DeliverDraftsBatchDeleteConfirmDialog"
}
