/*
 * A horizontal two-option radio row with a title and a required-mark dot. The constructors inflate
 * the layout, read XML attributes into the title and option fields and views, and then wire the
 * click handlers. A tap on either option goes through handleCheckClick, which filters repeat taps
 * and the disabled state and asks the optional Listener for approval before it calls setCheck.
 * setCheck is the one place that writes mCheck and the selected state of both images, so code that
 * sets the choice directly bypasses the listener. mTitleStr and mAsterisk keep the title text and
 * the dot's visibility together.
 */
package com.zalravo.comm.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zalravo.cargo_owner.libcomm.R
import kotlinx.android.synthetic.main.input_view_check_new.view.*

class InputViewCheckNew : LinearLayout {

    companion object {
        const val LEFT = 1
        const val RIGHT = 2
        const val NONE = 3
    }

    // Callback that can veto a choice: returning false leaves the current selection unchanged.
    // viewId is this view's id, and radioStr is the stored option text, which is null when neither
    // an attribute nor a setter supplied one.
    abstract class Listener {
        abstract fun onClickCheck(viewId: Int, view: InputViewCheckNew, check: Int, radioStr: String?): Boolean
    }

    // When false, tapping the option that is already checked returns before the listener is
    // called. When true, the listener runs again and setCheck reselects the same option, so a
    // repeat tap never clears the choice.
    private var reClickFlag: Boolean = false
    private var mAsterisk: Boolean = false // 默认是否带*
    private var mTitleStr: String = "标题" // 默认文字内容
    private var mContentHintStr: String = "请输入" // 默认文字内容
    private var mContentStr: String = ""
    private var mLeftStr: String? = null // 左边选项文字
    private var mRightStr: String? = null // 右边选项文字
    private var mLeftDef: Boolean = false
    private var mRightDef: Boolean = false
    private var canClick = true     // 设置是否可以点击
    private var mOnClickListener: Listener? = null
    // Holds LEFT, RIGHT or NONE, starting at NONE so that neither image is selected until a tap or
    // a setCheck call.
    private var mCheck: Int = NONE

    // init must run before initBaseAttrs because inflation creates the child views that the
    // attribute code and initView write to.
    constructor(context: Context) : super(context) {
        init()
        initBaseAttrs(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
        initBaseAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
        initBaseAttrs(attrs)
    }

    private fun init() {
        orientation = HORIZONTAL
        setBackgroundColor(Color.WHITE)
        View.inflate(context, R.layout.input_view_check_new, this)
    }

    // With null attrs all styling is skipped and the layout's own texts and colours stay, but
    // initView still runs, so the title, the dot and the click handlers are still set up.
    private fun initBaseAttrs(attrs: AttributeSet?) {
        if (null != attrs) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.InputViewCheckNew)
            val titleStr = array.getString(R.styleable.InputViewCheckNew_input_title_new)//标题
            mAsterisk = array.getBoolean(R.styleable.InputViewCheckNew_input_title_asterisk_new, false) // 默认*
            val titleColor =
                array.getColor(R.styleable.InputViewCheckNew_input_title_color_new, Color.parseColor("#666666")) //标题颜色
            val titleSize = array.getDimensionPixelSize(R.styleable.InputViewCheckNew_input_title_size_new, 0)   //标题文字大小
            val titleBold = array.getBoolean(R.styleable.InputViewCheckNew_input_title_bold_new, false)
            val leftStr = array.getString(R.styleable.InputViewCheckNew_input_check_left_text_new)
            val rightStr = array.getString(R.styleable.InputViewCheckNew_input_check_right_text_new)
            val checkTextColor = array.getColor(R.styleable.InputViewCheckNew_input_check_text_color_new, Color.parseColor("#666666"))
            val checkTextSize = array.getDimensionPixelSize(R.styleable.InputViewCheckNew_input_check_text_size_new, 0)
            array.recycle()

            if (!TextUtils.isEmpty(titleStr)) {
                mTitleStr = titleStr ?: "标题"
            }
            if (titleSize > 0) {
                // getDimensionPixelSize returns pixels while textSize takes sp, so dividing by
                // scaledDensity converts between them: 42px at a scaledDensity of 3.0 gives 14sp.
                tvTitle.textSize = (titleSize / context.resources.displayMetrics.scaledDensity).toFloat()
            }
            tvTitle.setTextColor(titleColor)
            tvTitle.typeface = if (titleBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            // Empty or missing option text keeps the layout's text and leaves mLeftStr null, so
            // the listener then receives null for this option.
            if (!TextUtils.isEmpty(leftStr)) {
                mLeftStr = leftStr
                rb_1.text = leftStr
            }
            if (!TextUtils.isEmpty(rightStr)) {
                mRightStr = rightStr
                rb_2.text = rightStr
            }
            if (checkTextSize > 0) {
                rb_1.textSize = (checkTextSize / context.resources.displayMetrics.scaledDensity).toFloat()
                rb_2.textSize = (checkTextSize / context.resources.displayMetrics.scaledDensity).toFloat()
            }
            rb_1.setTextColor(checkTextColor)
            rb_2.setTextColor(checkTextColor)
        }

        // 初始化View
        initView()
    }

    /**
     * 初始化View
     */
    private fun initView() {
        setTitle(mTitleStr, mAsterisk)
        updateRedDotVisibility()
        initListener()
    }


    /**
     * 初始化监听
     */
    private fun initListener() {
        view_rb_1.setOnClickListener { handleCheckClick(LEFT, mLeftStr) }
        view_rb_2.setOnClickListener { handleCheckClick(RIGHT, mRightStr) }
    }

    // The checks run in order: the repeat-tap guard, then the disabled guard, then the listener
    // veto. With no listener, every tap that passes the guards is accepted.
    private fun handleCheckClick(checkType: Int, checkStr: String?) {
        if (!reClickFlag && mCheck == checkType) return
        if (!canClick) return
        val canCheck = if (mOnClickListener != null) {
            mOnClickListener!!.onClickCheck(id, this, checkType, checkStr)
        } else {
            true
        }
        if (canCheck) setCheck(checkType)
    }

    private fun updateRedDotVisibility() {
        tvTitle.text = mTitleStr
        vRedDot.visibility = if (mAsterisk) View.VISIBLE else View.GONE
    }

    /**
     * 设置标题和必填标识（可选第二参数，默认不显示）
     */
    fun setTitle(title: String, needAsterisk: Boolean = false) {
        mTitleStr = title
        mAsterisk = needAsterisk
        updateRedDotVisibility()
    }

    /**
     * 只设置红点显隐
     */
    fun setRequired(required: Boolean) {
        mAsterisk = required
        updateRedDotVisibility()
    }

    /**
     * 设置左边文字
     */
    fun setLeftText(text: String?) {
        mLeftStr = text
        rb_1.text = text ?: ""
    }

    /**
     * 设置右边文字
     */
    fun setRightText(text: String?) {
        mRightStr = text
        rb_2.text = text ?: ""
    }

    /**
     * 获取左边文字
     */
    fun getLeftText(): String? = mLeftStr

    /**
     * 获取右边文字
     */
    fun getRightText(): String? = mRightStr

    /**
     * 设置选项文字颜色
     */
    fun setCheckTextColor(color: Int) {
        rb_1.setTextColor(color)
        rb_2.setTextColor(color)
    }

    /**
     * 设置选项文字大小（单位：sp）
     */
    fun setCheckTextSize(size: Float) {
        // TextView.textSize takes sp, unlike the pixel dimension read in initBaseAttrs.
        rb_1.textSize = size
        rb_2.textSize = size
    }

    /**
     * 设置是否能被点击
     */
    fun setCanClick(canClick: Boolean) {
        this.canClick = canClick
        // Disabling only dims the row and makes handleCheckClick return early; the child views
        // still receive taps.
        alpha = if (canClick) 1f else 0.5f
    }

    /**
     * 设置点击事件监听
     */
    fun setListener(listener: Listener?) {
        mOnClickListener = listener
    }

    /**
     * 设置选中状态
     */
    fun setCheck(check: Int) {
        // Any value other than LEFT or RIGHT, such as NONE, deselects both images. The listener is
        // not called here.
        mCheck = check
        img_rb_1.isSelected = check == LEFT
        img_rb_2.isSelected = check == RIGHT
    }

    /**
     * 获取选中状态
     */
    fun getCheck(): Int = mCheck

    fun setReClickFlag(flag: Boolean) {
        this.reClickFlag = flag
    }

    fun isReClickFlag(): Boolean = reClickFlag

    fun getImgLeft(): ImageView = img_rb_1

    fun getImgRight(): ImageView = img_rb_2

    fun getTvLeft(): TextView = rb_1

    fun getTvRight(): TextView = rb_2

}
