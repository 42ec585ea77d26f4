/*
 * Shows a bottom-anchored dialog in which the user picks one of three options, typing a reason
 * only for the third, and reports the choice to a caller-supplied callback. show() inflates the
 * layout and builds a fresh Dialog on each call. Its local helpers and listeners share the
 * selectedType and reasonText fields, which drive the radio state, the reason box and the confirm
 * button. The callback is read only when confirm is clicked, so it may be set before or after
 * show(). Confirming or closing both end in dismiss().
 */
package com.zalravo.cargo_owner.order.violate.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zalravo.cargo_owner.order.R

/**
 * 撤回违约申请弹窗
 */
class RetractBreachApplyDialog(private val context: Context) {
    
    /**
     * Holds the Dialog built by the most recent show(); it stays null until show() runs.
     */
    private var dialog: Dialog? = null
    /**
     * -1 means no option has been picked yet. show() does not reset this field or reasonText, so a
     * second show() starts from the values left by the first.
     */
    private var selectedType: Int = -1 // 1,2,3
    /**
     * The last accepted reason text, untrimmed. The text watcher rolls the EditText back to this
     * value when new input is rejected.
     */
    private var reasonText: String = ""
    private var onConfirmListener: ((Int, String?) -> Unit)? = null

    /**
     * Returns true as soon as any code point falls outside Han, ASCII letters and digits, Unicode
     * punctuation and whitespace, or lies in one of the listed symbol ranges. For example, "é" or
     * "€" returns true even though neither is an emoji.
     */
    private fun containsEmoji(text: String): Boolean {
        fun isEmoji(codePoint: Int): Boolean {
            return (codePoint in 0x1F600..0x1F64F) || // Emoticons
                    (codePoint in 0x1F300..0x1F5FF) || // Misc Symbols and Pictographs
                    (codePoint in 0x1F680..0x1F6FF) || // Transport and Map
                    (codePoint in 0x1F900..0x1F9FF) || // Supplemental Symbols
                    (codePoint in 0x2600..0x26FF) ||   // Misc Symbols
                    (codePoint in 0x2700..0x27BF) ||   // Dingbats
                    (codePoint == 0x200D) ||           // joiner
                    (Character.getType(codePoint) == Character.OTHER_SYMBOL.toInt())
        }
        var i = 0
        // Steps by code point rather than by char, so that a surrogate pair such as 😀 is tested as
        // one character instead of two halves.
        while (i < text.length) {
            val cp = text.codePointAt(i)
            val ch = String(Character.toChars(cp))
            if (!ch.matches(Regex("[\\p{IsHan}A-Za-z0-9\\p{P}\\s]"))) {
                return true
            }
            if (isEmoji(cp)) return true
            i += Character.charCount(cp)
        }
        return false
    }
    
    fun setOnConfirmListener(listener: (Int, String?) -> Unit) {
        onConfirmListener = listener
    }
    
    fun show() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_retract_breach_apply, null)
        
        val ivHeader: ImageView = view.findViewById(R.id.iv_header)
        val ivClose: ImageView = view.findViewById(R.id.iv_close)
        val llOption1: LinearLayout = view.findViewById(R.id.ll_option1)
        val llOption2: LinearLayout = view.findViewById(R.id.ll_option2)
        val llOption3: LinearLayout = view.findViewById(R.id.ll_option3)
        val radioOption1: ImageView = view.findViewById(R.id.radio_option1)
        val radioOption2: ImageView = view.findViewById(R.id.radio_option2)
        val radioOption3: ImageView = view.findViewById(R.id.radio_option3)
        val llReasonInput: LinearLayout = view.findViewById(R.id.ll_reason_input)
        val etReason: EditText = view.findViewById(R.id.et_reason)
        val tvCount: TextView = view.findViewById(R.id.tv_count)
        val tvError: TextView = view.findViewById(R.id.tv_error)
        val btnCancel: TextView = view.findViewById(R.id.btn_cancel)
        val btnConfirm: TextView = view.findViewById(R.id.btn_confirm)
        
        // 加载标题图片
        Glide.with(context)
            .load("https://img.cargo-app.example/202512021616247046872.png")
            .into(ivHeader)
        
        // 关闭按钮
        ivClose.setOnClickListener { dismiss() }
        
        fun updateConfirmButton() {
            // Options 1 and 2 never need a reason; option 3 needs non-blank text. With nothing
            // selected (-1) the button stays disabled.
            val enabled = selectedType != -1 && ((selectedType != 3) || reasonText.trim().isNotEmpty())
            btnConfirm.alpha = if (enabled) 1.0f else 0.7f
            btnConfirm.isEnabled = enabled
        }

        // Exactly one radio is marked selected. The reason box is shown only for option 3, and any
        // earlier error text is hidden on every switch.
        fun updateSelection(type: Int) {
            selectedType = type
            radioOption1.isSelected = type == 1
            radioOption2.isSelected = type == 2
            radioOption3.isSelected = type == 3
            llReasonInput.visibility = if (type == 3) View.VISIBLE else View.GONE
            tvError.visibility = View.GONE
            updateConfirmButton()
        }
        
        llOption1.setOnClickListener { updateSelection(1) }
        llOption2.setOnClickListener { updateSelection(2) }
        llOption3.setOnClickListener { updateSelection(3) }
        // Sets the initial enabled state before any click. With selectedType at -1, the button is
        // disabled at alpha 0.7.
        updateConfirmButton()
        
        etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s?.toString() ?: ""
                // Rejects the whole new text and restores the last accepted value. For example,
                // typing 😀 after "ab" puts "ab" back with the cursor at 2, and the counter is left
                // unchanged.
                if (containsEmoji(input)) {
                    // The watcher is detached so that setText does not call onTextChanged again on
                    // the restored text.
                    etReason.removeTextChangedListener(this)
                    etReason.setText(reasonText)
                    etReason.setSelection(reasonText.length)
                    etReason.addTextChangedListener(this)
                    tvError.text = "输入内容包含特殊字符，请重新输入"
                    tvError.visibility = View.VISIBLE
                    llReasonInput.setBackgroundResource(R.drawable.bg_input_border_error)
                    return
                }
                reasonText = input
                // Shows the count in UTF-16 chars, for example "12/50".
                tvCount.text = "${reasonText.length}/50"
                // The error is cleared only once the text is non-blank. Typing spaces after an
                // error leaves the red border in place.
                if (tvError.visibility == View.VISIBLE && reasonText.trim().isNotEmpty()) {
                    tvError.visibility = View.GONE
                    llReasonInput.setBackgroundResource(R.drawable.bg_input_border)
                }
                updateConfirmButton()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        
        // 取消按钮
        btnCancel.setOnClickListener { dismiss() }
        
        // 确认按钮
        btnConfirm.setOnClickListener {
            // This repeats the blank-reason rule that updateConfirmButton already applies, and it
            // shows the error instead of calling the callback.
            if (selectedType == 3) {
                val input = reasonText.trim()
                if (input.isEmpty()) {
                    tvError.text = "请输入取消原因"
                    tvError.visibility = View.VISIBLE
                    llReasonInput.setBackgroundResource(R.drawable.bg_input_border_error)
                    return@setOnClickListener
                }
            }
            // The reason is passed trimmed and only for option 3; other types get null. Before any
            // option is chosen, the button is disabled.
            onConfirmListener?.invoke(selectedType, if (selectedType == 3) reasonText.trim() else null)
            dismiss()
        }
        
        // The window is made transparent and stretched to full width at the bottom, so the
        // layout's own background and corners show. Tapping outside the dialog or pressing back
        // also closes it.
        dialog = Dialog(context, R.style.BottomDialog).apply {
            setContentView(view)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                setGravity(Gravity.BOTTOM)
                val params = attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes = params
            }
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        
        dialog?.show()
    }
    
    /**
     * Does nothing if show() has not been called yet.
     */
    fun dismiss() {
        dialog?.dismiss()
    }
}
