/*
 * A framed multiline input that shows a live "(length/max)" counter and reports each edit through
 * block. Layout attributes supply the hint, initial text, maximum length and minimum height; a
 * LengthFilter enforces the maximum and one TextWatcher keeps the counter and callback in step
 * with the text. setMaxCount clears the content, so the limit should be set before text is
 * entered.
 */
package com.zalravo.comm.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalravo.cargo_owner.libcomm.R
import com.zalravo.cargo_owner.libcomm.ScreenUtils

class EditWithCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Default limit used when no attributes are given or mMaxCount is absent.
     */
    private var maxCount = 100

    /** 输入变化时更新字数显示并通知 */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Length counts UTF-16 chars, the same unit LengthFilter limits; e.g. with max 100 and
            // "abc" typed the label reads (3/100).
            findViewById<TextView>(R.id.tvEditCount).text = "(${s?.length ?: 0}/${maxCount})"
            block?.invoke("$s")
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    /** 字数变化通知 */
    var block:((String) -> Unit)? = null

    init {
        init()
        initAttrs(attrs)
    }

    private fun init() {
        inflate(context, R.layout.view_edit_with_count, this)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs == null) {
            val etContent = findViewById<EditText>(R.id.etContent)
            // Without attributes only the default 100-char filter and the watcher are set, leaving
            // hint, text and min height as the layout defines them.
            etContent.filters = arrayOf(InputFilter.LengthFilter(maxCount))
            etContent.addTextChangedListener(textWatcher)
            return
        }
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.EditWithCountView, 0, 0)
        val hint = a.getString(R.styleable.EditWithCountView_mHint) ?: "请填写备注说明（选填）"
        val contentText = a.getString(R.styleable.EditWithCountView_mText) ?: ""
        maxCount = a.getInteger(R.styleable.EditWithCountView_mMaxCount, 100)
        // The fallback is 80dp converted to pixels; a dimension attribute is already read in
        // pixels.
        val minHeight = a.getDimension(R.styleable.EditWithCountView_mMinHeight, ScreenUtils.dpToPixels(context, 80).toFloat()).toInt()
        a.recycle()

        findViewById<ConstraintLayout>(R.id.clEditView).minHeight = minHeight

        val etContent = findViewById<EditText>(R.id.etContent)
        etContent.hint = hint
        // Filter and watcher go on before setText, so the initial text is cut to maxCount and
        // fills in the counter; block is still null during construction, so no callback fires.
        etContent.filters = arrayOf(InputFilter.LengthFilter(maxCount))
        etContent.addTextChangedListener(textWatcher)
        etContent.setText(contentText)
    }

    /** 获取输入内容 */
    fun getContent() = findViewById<EditText>(R.id.etContent).text.toString()

    /** 设置输入内容*/
    fun setContent(content: String) {
        findViewById<EditText>(R.id.etContent).setText(content)
    }

    /** 设置hint*/
    fun setHint(hint: String) {
        findViewById<EditText>(R.id.etContent).setHint(hint)
    }

    /** 设置输入框最小高度 */
    fun setMinHeight(minHeight: Int) {
        findViewById<EditText>(R.id.etContent).setMinHeight(minHeight)
    }

    /** 设置最大可输入字数*/
    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
        findViewById<EditText>(R.id.etContent).filters = arrayOf(InputFilter.LengthFilter(maxCount))
        // 执行下清空操作重新生成字数记录
        findViewById<EditText>(R.id.etContent).setText("")
        findViewById<TextView>(R.id.tvEditCount).text = "(0/${maxCount})"
    }

    /** 获取最大数 */
    fun getMaxCount() = maxCount

    /** 是否可编辑 */
    fun setEnable(enable: Boolean) {
        findViewById<EditText>(R.id.etContent).isEnabled = enable
    }
}
