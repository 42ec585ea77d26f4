/*
 * Shows a full-width tip dialog anchored to the bottom of the screen. The tip explains that extra
 * fees beyond the base freight can be requested, and one phrase of the message is set in bold.
 * Each show() call inflates a fresh view, builds a new Dialog and stores it in dialog. dismiss()
 * is also wired to the acknowledge button and closes only the most recently stored dialog.
 */
package com.zalravo.cargo_owner.order.violate.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import com.zalravo.cargo_owner.order.R

/**
 * 费用协商提示 - 弹窗（底部弹出样式）
 *
 * 功能：
 * - 提示 "基础运费以外"部分加粗
 * - 点击知道按钮关闭弹窗
 */
class NegotiateFeeTipDialog(private val context: Context) {

    /**
     * Stays null until show() runs, so dismiss() before any show() does nothing; every later
     * show() overwrites it.
     */
    private var dialog: Dialog? = null

    fun show() {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_negotiate_fee_tip, null)

        val tvContent = dialogView.findViewById<TextView>(R.id.tv_content)
        val btnKnow = dialogView.findViewById<TextView>(R.id.btn_know)

        val fullText = "实际运输环节中，产生基础运费以外的额外费用，经供需双方协商达成一致后，可发起费用申请，由责任方进行额外支付。"
        val spannable = SpannableString(fullText)
        val boldText = "基础运费以外"
        // indexOf returns -1 when the phrase is absent, and the guard then leaves the text plain;
        // otherwise the span covers exactly the phrase's characters.
        val boldIndex = fullText.indexOf(boldText)
        if (boldIndex >= 0) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                boldIndex,
                boldIndex + boldText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tvContent.text = spannable

        btnKnow.setOnClickListener { dismiss() }

        val bottomDialog = Dialog(context, R.style.BottomDialog).apply {
            setContentView(dialogView)
            window?.apply {
                // A transparent background removes the window's default frame so only the inflated
                // layout draws, while bottom gravity and MATCH_PARENT width stretch it across the
                // screen bottom.
                setBackgroundDrawable(ColorDrawable(0))
                setGravity(Gravity.BOTTOM)
                attributes = attributes.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
            }
            // Back press and outside taps close the dialog directly, without passing through
            // dismiss().
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        dialog = bottomDialog
        bottomDialog.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
