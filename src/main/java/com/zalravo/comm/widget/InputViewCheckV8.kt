/*
 * Renders a horizontal white row with a title and one tappable image that toggles between CHECKED
 * and UNCHECKED. Construction inflates the layout first, then reads the title attributes, then
 * binds the children, so the children exist before they are looked up. A tap flips the image's
 * selected flag, stores the matching type and passes it to onCheckBlock, while refreshCheckSate
 * sets the state from code without the callback.
 */
package com.zalravo.comm.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalravo.cargo_owner.libcomm.R
import com.zalravo.comm.widget.inputv2.InputHelp

/**
 * 自定义组件，勾选框
 */
class InputViewCheckV8 : LinearLayout, View.OnClickListener {
    companion object {
        const val CHECKED: Int = 1
        const val UNCHECKED: Int = 2
    }

    private var ivCheck: ImageView? = null
    private var mAsterisk: Boolean = false
    private var tvTitle: TextView? = null
    private var mTitleStr: String = "标题"
    /**
     * Called only from a user tap, with CHECKED or UNCHECKED; defaults to doing nothing.
     */
    var onCheckBlock: (type: Int) -> Unit = {}
    private var mType = UNCHECKED //1-选中，2-未选中
    private var canClick: Boolean = true

    constructor(context: Context) : super(context) {
        init()
        initBaseAttrs(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
        initBaseAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
        initBaseAttrs(attrs)
    }

    private fun init() {
        orientation = HORIZONTAL
        setBackgroundColor(Color.WHITE)
        View.inflate(context, R.layout.input_view_check_v8, this)

    }

    /**
     * Attributes are read only when attrs is non-null and are copied out before recycle; an empty
     * title keeps the default. initView runs in every case.
     */
    private fun initBaseAttrs(attrs: AttributeSet?) {
        attrs?.run {
            context.obtainStyledAttributes(attrs, R.styleable.BaseInputView).run {
                val title = getString(R.styleable.BaseInputView_input_title)
                mAsterisk =
                    getBoolean(R.styleable.BaseInputView_input_title_asterisk, false)
                recycle()
                if (!TextUtils.isEmpty(title)) {
                    mTitleStr = title ?: "标题"
                }
            }
        }
        initView()
    }

    private fun initView() {
        tvTitle = findViewById<TextView?>(R.id.tvTitle)
        ivCheck = findViewById<ImageView?>(R.id.ivCheck)
        ivCheck?.setOnClickListener(this)
        setTitle(mTitleStr, mAsterisk)

    }

    fun setTitle(title: String, needAsterisk: Boolean) {
        mAsterisk = needAsterisk
        InputHelp.setTitle(tvTitle, title, mAsterisk)
    }

    fun setCanClick(canClick: Boolean) {
        this.canClick = canClick
        ivCheck?.isEnabled = canClick
    }

    /**
     * No callback here. mType is read back from the image, so if ivCheck is missing it becomes
     * UNCHECKED.
     */
    fun refreshCheckSate(isSelect: Boolean) {
        ivCheck?.isSelected = isSelect
        mType = if (ivCheck?.isSelected == true) CHECKED else UNCHECKED
    }

    fun getType(): Int = mType

    override fun onClick(v: View?) {


        when (v?.id) {
            R.id.ivCheck -> {
                // Checked on every tap, in addition to the image being disabled by setCanClick.
                if (!canClick) {
                    return
                }
                ivCheck?.run {
                    // Example: an unselected image becomes selected, mType becomes CHECKED (1) and
                    // onCheckBlock receives 1; a second tap reports 2.
                    isSelected = !isSelected
                    mType = if (isSelected) CHECKED else UNCHECKED
                    onCheckBlock(mType)
                }
            }
        }

    }
}
