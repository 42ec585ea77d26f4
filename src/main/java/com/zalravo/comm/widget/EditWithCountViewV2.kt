/*
 * A plain text input whose hint and initial text come from the EditWithCountView styleable,
 * reporting the full text to block after every edit. Unlike the counted variants it installs no
 * length filter and no counter, and has no max-count setters.
 */
package com.zalravo.comm.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout

import com.zalravo.cargo_owner.libcomm.R

class EditWithCountViewV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    init {
        init()
        initAttrs(attrs)
    }

    private fun init() {
        inflate(context, R.layout.view_edit_with_count_v2, this)
        // afterTextChanged passes the whole current text, not just the changed range.
        findViewById<EditText>(R.id.etContent).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                block?.invoke(s.toString())
            }
        })
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // Without attributes the layout's own hint and text are left unchanged.
        attrs ?: return
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.EditWithCountView, 0, 0)
        val hint = a.getString(R.styleable.EditWithCountView_mHint) ?: "请填写备注说明（选填）"
        val contentText = a.getString(R.styleable.EditWithCountView_mText) ?: ""
        a.recycle()

        val etContent = findViewById<EditText>(R.id.etContent)
        etContent.hint = hint
        // This setText fires the watcher, but block is still null during construction, so no
        // callback results.
        etContent.setText(contentText)
    }

    /**
     * Assigned by the caller after construction; setContent also triggers it through the watcher.
     */
    var block:((String) -> Unit)? = null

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

    /** 是否可编辑 */
    fun setEnable(enable: Boolean) {
        findViewById<EditText>(R.id.etContent).isEnabled = enable
    }
}
