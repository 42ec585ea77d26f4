/*
 * Builds one white form row from a title, a single text field, an optional info icon and an error
 * line. Attributes from the BaseInputView styleable set the starting title and asterisk, and the
 * setters then configure length, keyboard, warning and enabled state, several of them chainable.
 * Text changes go to onEditBlock together with this view, but only after setRedCheck(true) has
 * been called; until then they are dropped.
 */
package com.zalravo.cargo_owner.deliver.batch.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.databinding.BatchOrderEditViewBinding
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.inputv2.InputHelp

class  BatchOrderEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    var onEditBlock: (String?, BatchOrderEditView) -> Unit = { _, _ -> }
    /**
     * It is inflated into this view at construction and is declared above init, so it already
     * exists when initAttrs and initView run.
     */
    private val binding: BatchOrderEditViewBinding = BatchOrderEditViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var isRedCheck = false
    private var mAsterisk: Boolean = false
    var onInfoClick: (() -> Unit)? = null

    init {
        initAttrs(attrs)
        initView()

    }


    private fun initView() {
        this.setBackgroundColor(Color.WHITE)
        binding.ivInfo.visibility = View.GONE
        binding.ivInfo.setOnClickListener {
            onInfoClick?.invoke()
        }
        UtilRxView.afterTextChangeEvents(binding.view2, 1000L) {
            // The flag is read on every event, so a setRedCheck call affects the next change
            // without registering the listener again.
            if (!isRedCheck) return@afterTextChangeEvents
            if (AnyUtil.isNull(it)) {
                onEditBlock(null, this)
            }else{
                onEditBlock(it.toString(), this)
            }
        }
    }

    fun initAttrs(attrs: AttributeSet?) {
        // Without attributes, as when the view is created in code, the title stays as the layout
        // defines it until setTitle is called.
        if (attrs != null) {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseInputView, 0, 0)

            var title = typedArray.getString(R.styleable.BaseInputView_input_title)
            if (title == null) {
                // A missing input_title falls back to a placeholder title.
                title = "标题"
            }

            var asterisk = typedArray.getBoolean(R.styleable.BaseInputView_input_title_asterisk, false)

            InputHelp.setTitle(binding.view1, title, asterisk)
            // Recycle only after every read, because the array can't be used afterwards.
            typedArray.recycle()
        }
    }

    fun setTitle(title: String, needAsterisk: Boolean = false) {
        mAsterisk = needAsterisk
        InputHelp.setTitle(binding.view1, title, needAsterisk)
    }


    /**
     * 最大长度
     */
    fun setMaxLength(max: Int): BatchOrderEditView {
        // Replaces every existing filter with this single limit, so setMaxLength(10) caps the text
        // at 10 characters.
        binding.view2.filters = arrayOf(InputFilter.LengthFilter(max))
        return this
    }


    /**
     * 设置键盘类型
     */
    fun setTypeNum(): BatchOrderEditView {
        // Numeric keyboard that also allows a decimal point.
        return setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
    }


    /**
     * 设置键盘类型
     */
    fun setInputType(type: Int): BatchOrderEditView {
        binding.view2.inputType = type
        return this
    }


    /**
     * 显示内容
     */
    fun setContent(content: String) {
        binding.view2.setText(content.trim())
    }

    /**
     * 错误输入时
     */
    fun setWarning(content: String? = null) {
        // Passing null or nothing sets empty text, and the visibility follows the
        // isNotNullOrNotEmpty check.
        ViewUtil.setVisible(binding.tvErrorMsg, content.isNotNullOrNotEmpty())
        binding.tvErrorMsg.text = content
    }

    /**
     * 是否进行红色校验
     */
    fun setRedCheck(redCheck: Boolean = false) {
        isRedCheck = redCheck
    }

    /**
     * 获取内容
     */
    fun getContent(): String {
        // Text is trimmed on both set and get, so surrounding spaces never reach callers.
        return binding.view2.text.toString().trim()
    }

    fun getEditTextView(): EditText{
        return binding.view2
    }

    fun setInfoIconVisible(visible: Boolean) {
        binding.ivInfo.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOnInfoClickListener(listener: (() -> Unit)?) {
        this.onInfoClick = listener
    }

    fun setEditEnabled(enabled: Boolean) {
        binding.view2.isEnabled = enabled

        (if (enabled) {
            R.drawable.base_btn_e3gray_6radius_shape
        } else null)?.let {
            binding.view2.setBackgroundResource(it)
        }
        binding.view2.hint = if (enabled) "请输入" else ""
    }


}
