/*
 * Collects a rejection reason in a bottom sheet and hands the trimmed text to a caller-supplied
 * listener. While the user types, every change is screened code point by code point, and any text
 * with a disallowed character is rolled back to reasonText, the last accepted value. The text
 * watcher keeps the counter and error state in step with reasonText, and the confirm button reads
 * only that field. show() resets reasonText and builds a new view and Dialog each time.
 * setOnConfirmListener should be called before confirm is tapped, or the reason is dropped.
 */
package com.zalravo.cargo_owner.order.violate.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.zalravo.cargo_owner.order.R

/**
 * 驳回申请 - 弹窗（底部弹出样式）
 *
 * 功能：
 * - 输入驳回原因（显示字数 /200）
 * - 实时特殊字符检测
 * - 驳回申请按钮
 */
class RejectBreachApplyDialog(private val context: Context) {

    private var dialog: Dialog? = null
    /**
     * Receives the trimmed reason, and only after the confirm button has checked that it is not
     * empty.
     */
    private var onConfirmListener: ((String) -> Unit)? = null
    /**
     * Holds the last input that passed screening; the watcher restores it when new text is
     * rejected.
     */
    private var reasonText: String = ""

    /**
     * 检测字符串中是否包含 emoji 字符
     * 不在允许的安全范围内（中文、字母、数字、常用标点、空格）的字符，一律视为特殊字符
     */
    private fun containsEmoji(text: String): Boolean {
        // Empty text has no characters to reject, so it always passes.
        if (text.isEmpty()) return false
        // 允许的安全范围：中文、字母、数字、常用标点、空格
        val allowedRegex = Regex("[\\p{IsHan}A-Za-z0-9\\p{P}\\s]")
        var index = 0
        val len = text.length
        // Steps by code point rather than char, so a surrogate pair such as U+1F600 is read as one
        // value and index advances by 2.
        while (index < len) {
            val codePoint = text.codePointAt(index)
            val chars = Character.toChars(codePoint)
            val str = String(chars)
            // 不匹配安全范围的字符一律拒绝
            if (!allowedRegex.matches(str)) {
                return true
            }
            // 同时检查 emoji 范围（如 emoji 本身也在保护范围内）
            if (isEmoji(codePoint)) {
                return true
            }
            index += Character.charCount(codePoint)
        }
        return false
    }

    /**
     * 判断单个码点是否属于 emoji / 特殊图形字符
     */
    private fun isEmoji(codePoint: Int): Boolean {
        // Flags the listed fixed ranges, the zero width joiner, and any code point whose Unicode
        // type is OTHER_SYMBOL.
        return (codePoint in 0x1F600..0x1F64F) ||
            (codePoint in 0x1F300..0x1F5FF) ||
            (codePoint in 0x1F680..0x1F6FF) ||
            (codePoint in 0x1F900..0x1F9FF) ||
            (codePoint in 0x2600..0x26FF) ||
            (codePoint in 0x2700..0x27BF) ||
            codePoint == 0x200D || // Zero Width Joiner
            Character.getType(codePoint) == Character.OTHER_SYMBOL.toInt()
    }

    fun setOnConfirmListener(listener: (String) -> Unit) {
        onConfirmListener = listener
    }

    fun show() {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_reject_breach_apply, null)
        // Clears any reason left over from an earlier show(), so a reopened dialog starts empty.
        reasonText = ""

        val ivClose = dialogView.findViewById<ImageView>(R.id.iv_close)
        val tvTip = dialogView.findViewById<TextView>(R.id.tv_tip)
        val llReasonInput = dialogView.findViewById<View>(R.id.ll_reason_input)
        val etReason = dialogView.findViewById<EditText>(R.id.et_reason)
        val tvCount = dialogView.findViewById<TextView>(R.id.tv_count)
        val tvError = dialogView.findViewById<TextView>(R.id.tv_error)
        val btnCancel = dialogView.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = dialogView.findViewById<TextView>(R.id.btn_confirm)

        // 设置提示文字中关键字颜色为红色
        val tipText = tvTip.text.toString()
        val keyword = "以便平台判责"
        val keywordIndex = tipText.indexOf(keyword)
        if (keywordIndex >= 0) {
            val spannable = SpannableString(tipText)
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#FA4926")),
                keywordIndex,
                keywordIndex + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvTip.text = spannable
        }

        // 关闭按钮
        ivClose.setOnClickListener { dismiss() }

        // EditText 监听（含特殊字符校验）
        etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s?.toString() ?: ""

                // 特殊字符校验
                if (containsEmoji(text)) {
                    // 恢复为上次合法的输入内容
                    etReason.removeTextChangedListener(this)
                    etReason.setText(reasonText)
                    // Puts the cursor at the end of the restored text.
                    etReason.setSelection(reasonText.length)
                    etReason.addTextChangedListener(this)
                    // The error and red border stay until a later accepted edit contains non-blank
                    // text.
                    tvError.text = "输入内容包含特殊字符，请重新输入"
                    tvError.visibility = View.VISIBLE
                    llReasonInput.setBackgroundResource(R.drawable.bg_input_border_error)
                    return
                }

                reasonText = text
                // The count is the UTF-16 length of the text, so typing "ab" shows "(2/200)".
                tvCount.text = "(${reasonText.length}/200)"
                // Whitespace-only input such as "  " updates the count but leaves a visible error
                // in place.
                if (tvError.visibility == View.VISIBLE && reasonText.trim().isNotEmpty()) {
                    tvError.visibility = View.GONE
                    llReasonInput.setBackgroundResource(R.drawable.bg_input_border)
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // 取消按钮
        btnCancel.setOnClickListener { dismiss() }

        // 确认按钮
        btnConfirm.setOnClickListener {
            // Trimming means a reason of only spaces is treated as empty and gets the fill-in
            // prompt.
            val reason = reasonText.trim()
            if (reason.isEmpty()) {
                tvError.text = "请填写驳回原因"
                tvError.visibility = View.VISIBLE
                llReasonInput.setBackgroundResource(R.drawable.bg_input_border_error)
                return@setOnClickListener
            }
            // The listener runs before the dialog closes; with no listener set, confirm just
            // closes it.
            onConfirmListener?.invoke(reason)
            dismiss()
        }

        val bottomDialog = Dialog(context, R.style.BottomDialog).apply {
            setContentView(dialogView)
            window?.apply {
                // A transparent window background lets only the inflated layout draw, full width
                // at the bottom.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.BOTTOM)
                attributes = attributes.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
            }
            // Back press and outside taps close the dialog without calling the listener.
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
