/*
 * The same counted input as EditWithCountView, inflated from its own layout and without the
 * min-height attribute: a LengthFilter caps the text and one TextWatcher updates the
 * "(length/max)" label and calls block on every change. Attributes are read from the
 * EditWithCountView styleable, and setMaxCount clears the text.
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

import com.zalravo.cargo_owner.libcomm.R

class EditWithCountViewV1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Default limit of 100, replaced by mMaxCount when attributes are present.
     */
    private var maxCount = 100

    /** 输入变化时更新字数显示并通知 */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // With maxCount 50 and 12 chars entered the label reads (12/50); a null text counts as
            // 0.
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
        inflate(context, R.layout.view_edit_with_count_v1, this)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs == null) {
            val etContent = findViewById<EditText>(R.id.etContent)
            // With no attributes only the 100-char filter and the watcher are installed; hint and
            // text stay as the layout defines them.
            etContent.filters = arrayOf(InputFilter.LengthFilter(maxCount))
            etContent.addTextChangedListener(textWatcher)
            return
        }
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.EditWithCountView, 0, 0)
        val hint = a.getString(R.styleable.EditWithCountView_mHint) ?: "请填写备注说明（选填）"
        val contentText = a.getString(R.styleable.EditWithCountView_mText) ?: ""
        // Read before the filter is built so the filter uses the attribute value.
        maxCount = a.getInteger(R.styleable.EditWithCountView_mMaxCount, 100)
        a.recycle()

        val etContent = findViewById<EditText>(R.id.etContent)
        etContent.hint = hint
        etContent.filters = arrayOf(InputFilter.LengthFilter(maxCount))
        etContent.addTextChangedListener(textWatcher)
        // Runs after filter and watcher are attached, so the initial text is truncated and the
        // label is filled; block is still null at this point.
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
