/*
 * Shows a verification code as six separate boxes while the real typing goes into a hidden
 * `EditText`. Every text change in that field redraws the boxes and is forwarded to
 * `onCodeChanged`. Tapping any box moves focus to the hidden field and raises the soft keyboard,
 * so the boxes act only as a display. `clearCode` and `requestCodeFocus` reset the field or focus
 * it, and `clearAndFocus` does both.
 */
package com.zalravo.comm.widget

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.zalravo.cargo_owner.libcomm.R
import com.zalravo.cargo_owner.libcomm.databinding.CommDeliverAddressMobileVerifyCodeInputViewBinding

/**
 * 收货地址手机验证码输入：6 格显示框叠加隐藏的 EditText。
 */
class DeliverAddressMobileVerifyCodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with this view as parent, so the boxes and hidden field are its
     * children. It is ready before `init` runs because it is declared above it.
     */
    private val binding = CommDeliverAddressMobileVerifyCodeInputViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private val codeBoxViews = mutableListOf<TextView>()

    /** 当前输入的验证码 */
    val code: String
        get() = binding.etHiddenCode.text.toString()

    /**
     * Called from `afterTextChanged` for every edit, including the `setText("")` in `clearCode`,
     * which reports an empty code.
     */
    var onCodeChanged: ((code: String) -> Unit)? = null

    init {
        orientation = VERTICAL
        initCodeBoxes()
        initCodeInput()
    }

    fun clearCode() {
        binding.etHiddenCode.setText("")
        updateCodeBoxes("")
    }

    fun requestCodeFocus() {
        // Posting defers focus and the keyboard request until after the current UI work, which
        // helps when the view was just shown.
        binding.etHiddenCode.post {
            binding.etHiddenCode.requestFocus()
            showKeyboard(binding.etHiddenCode)
        }
    }

    /** 清空并唤起键盘 */
    fun clearAndFocus() {
        clearCode()
        requestCodeFocus()
    }

    private fun initCodeBoxes() {
        // List order fixes which character index each box displays. Clearing first keeps a
        // repeated call from adding the boxes twice.
        codeBoxViews.clear()
        codeBoxViews.add(binding.tvCode1)
        codeBoxViews.add(binding.tvCode2)
        codeBoxViews.add(binding.tvCode3)
        codeBoxViews.add(binding.tvCode4)
        codeBoxViews.add(binding.tvCode5)
        codeBoxViews.add(binding.tvCode6)
    }

    private fun initCodeInput() {
        codeBoxViews.forEach { box ->
            box.setOnClickListener {
                binding.etHiddenCode.requestFocus()
                showKeyboard(binding.etHiddenCode)
            }
        }
        binding.etHiddenCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val inputCode = s?.toString().orEmpty()
                updateCodeBoxes(inputCode)
                onCodeChanged?.invoke(inputCode)
            }
        })
    }

    /**
     * Box i shows character i or stays blank. For "123", boxes 0–2 show 1, 2 and 3, and box 3 gets
     * the focus background. For "" box 0 gets it, and at six or more characters no box does.
     */
    private fun updateCodeBoxes(code: String) {
        codeBoxViews.forEachIndexed { index, textView ->
            textView.text = code.getOrNull(index)?.toString().orEmpty()
            textView.setBackgroundResource(
                if (index == code.length && code.length < CODE_LENGTH) {
                    R.drawable.comm_mobile_verify_code_box_focus_bg
                } else {
                    R.drawable.comm_mobile_verify_code_box_bg
                }
            )
        }
    }

    private fun showKeyboard(editText: EditText) {
        // API 23 and later use the typed lookup, while older versions cast the named service. A
        // null manager just skips showing the keyboard.
        val imm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            editText.context.getSystemService(InputMethodManager::class.java)
        } else {
            @Suppress("DEPRECATION")
            editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        }
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    companion object {
        /**
         * Only decides when the focus background stops. The box count comes from the six views
         * listed in `initCodeBoxes`.
         */
        private const val CODE_LENGTH = 6
    }
}
