/*
 * Shows a white horizontal row with a title, an optional red required dot, a link beside the title
 * and two options, rb_1 (left) and rb_2 (right), of which at most one is selected. Construction
 * inflates the layout, applies the styled attributes to the children, then sets the title, wires
 * the clicks and sets the selection. Option taps go through handleCheckClick, which filters
 * repeated or disabled taps and lets the Listener reject the change. The check setter is the one
 * place that stores the selection and updates both images.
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

/**
 * 自定义组件
 */
class InputViewCheckV9 : LinearLayout {
    /**
     * Values of check: LEFT selects the first option, RIGHT the second, NONE neither.
     */
    companion object {
        const val LEFT = 1
        const val RIGHT = 2
        const val NONE = 3
    }

    private var mAsterisk: Boolean = false
    private var mLeftDef: Boolean = false
    private var mLeftStr: String? = null
    private var mCheck: Int = NONE
    private var mOnClickListener: Listener? = null
    private var mRightDef: Boolean = false
    private var mRightStr: String? = null
    private var canClick: Boolean = true

    /**
     * Tapping the already-selected option reaches the listener only when this and allowUncheck are
     * both true.
     */
    private var reClickFlag: Boolean = false
    private var allowUncheck: Boolean = true  // 默认支持取消选择
    private var subTitleLinkClickBlock: () -> Unit = {}

    constructor(context: Context) : super(context) {
        init()
        initBaseAttrs(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
        initBaseAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init()
        initBaseAttrs(attrs)
    }

    private var mTitleStr = "标题"
    private var mContentHintStr = "请输入"
    private var mContentStr = ""

    private fun init() {
        orientation = HORIZONTAL
        setBackgroundColor(Color.WHITE)
        View.inflate(context, R.layout.input_view_check_v9, this)

    }

    /**
     * Attributes are copied out before recycle and applied straight to the inflated children, so
     * init must have run first; initView runs either way.
     */
    private fun initBaseAttrs(attrs: AttributeSet?) {
        attrs?.run {
            context.obtainStyledAttributes(attrs, R.styleable.InputViewCheckNew)
                .run {
                    val title = getString(R.styleable.InputViewCheckNew_input_title_new)
                    mAsterisk = getBoolean(
                        R.styleable.InputViewCheckNew_input_title_asterisk_new,
                        false
                    )
                    val textColor = getColor(
                        R.styleable.InputViewCheckNew_input_title_color_new,
                        Color.parseColor("#333333")
                    )
                    val textSize = getDimensionPixelSize(
                        R.styleable.InputViewCheckNew_input_title_size_new,
                        0
                    )
                    val leftStr =
                        getString(R.styleable.InputViewCheckNew_input_check_left_text_new)
                    val rightStr =
                        getString(R.styleable.InputViewCheckNew_input_check_right_text_new)
                    val checkTextColor = getColor(
                        R.styleable.InputViewCheckNew_input_check_text_color_new,
                        Color.parseColor("#666666")
                    )
                    val checkTextSize = getDimensionPixelSize(
                        R.styleable.InputViewCheckNew_input_check_text_size_new, 0
                    )
                    recycle()

                    //处理输入框信息
                    if (!TextUtils.isEmpty(title)) {
                        mTitleStr = title ?: "标题"
                    }
                    // textSize is in pixels and 0 means unset, which keeps the layout size.
                    // Dividing by scaledDensity gives sp, e.g. 42 px at scaledDensity 3.0 becomes
                    // 14 sp.
                    if (textSize > 0) {
                        val sp: Float =
                            textSize / context.resources.displayMetrics.scaledDensity
                        findViewById<TextView>(R.id.tvTitle).setTextSize(sp.toFloat())
                    }
                    findViewById<TextView>(R.id.tvTitle).setTextColor(textColor)
                    //左右选项
                    if (!TextUtils.isEmpty(leftStr)) {
                        mLeftStr = leftStr
                        findViewById<TextView>(R.id.rb_1).text = leftStr
                    }
                    if (!TextUtils.isEmpty(rightStr)) {
                        mRightStr = rightStr
                        findViewById<TextView>(R.id.rb_2).text = rightStr
                    }
                    if (checkTextSize > 0) {
                        findViewById<TextView>(R.id.rb_1).textSize =
                            checkTextSize / context.resources.displayMetrics.scaledDensity
                        findViewById<TextView>(R.id.rb_2).textSize =
                            checkTextSize / context.resources.displayMetrics.scaledDensity
                    }
                    findViewById<TextView>(R.id.rb_1).setTextColor(checkTextColor)
                    findViewById<TextView>(R.id.rb_2).setTextColor(checkTextColor)
                }
        }
        initView()
    }

    /**
     * The title and dot are drawn before the listeners are wired; the selection goes through the
     * check setter so the images match mCheck.
     */
    private fun initView() {
        setTitle(mTitleStr, mAsterisk)
        updateRedDotVisibility()
        initListener()

        if (mLeftDef) {
            check = LEFT
        } else if (mRightDef) {
            check = RIGHT
        } else {
            check = NONE
        }
    }

    private fun initListener() {
        findViewById<LinearLayout>(R.id.view_rb_1).setOnClickListener {
            handleCheckClick(LEFT, mLeftStr)
        }
        findViewById<LinearLayout>(R.id.view_rb_2).setOnClickListener {
            handleCheckClick(RIGHT, mRightStr)
        }
        findViewById<LinearLayout>(R.id.view_sub_title_link).setOnClickListener {
            subTitleLinkClickBlock()
        }
    }

    /**
     * Guards run in order. Example: with mCheck LEFT and reClickFlag false, a LEFT tap returns at
     * the second guard and a RIGHT tap reaches the listener. When the selected option does pass,
     * check is set to the same value again.
     */
    private fun handleCheckClick(checkType: Int, checkStr: String?) {
        // 如果不允许取消选择，点击当前已选项时直接返回
        if (!allowUncheck && mCheck == checkType) {
            return
        }
        // 避免点击相同的选项（当reClickFlag为false时）
        if (!reClickFlag && mCheck == checkType) {
            return
        }
        // 禁用状态下点击不处理
        if (!canClick) {
            return
        }
        // 回调并设置选中状态
        if (mOnClickListener?.onClickCheck(id, this, checkType, checkStr) != false) {
            check = checkType
        }
    }

    // 统一更新红点显示状态
    private fun updateRedDotVisibility() {
        findViewById<TextView>(R.id.tvTitle).text = mTitleStr
        findViewById<View>(R.id.vRedDot).visibility = if (mAsterisk) View.VISIBLE else View.GONE
    }

    /**
     * needAsterisk defaults to false, so setTitle(title) alone hides the red dot.
     */
    fun setTitle(title: String, needAsterisk: Boolean = false) {
        mTitleStr = title
        mAsterisk = needAsterisk
        updateRedDotVisibility()
    }

    /**
     * 设置必填状态
     * @param required 是否必填
     */
    fun setRequired(required: Boolean) {
        mAsterisk = required
        updateRedDotVisibility()
    }

    /**
     * 获取或设置左边文本
     */
    var leftText: String?
        get() {
            return mLeftStr
        }
        set(value) {
            // Delegates to topText, which stores the value and writes it to rb_1; null shows as
            // empty text.
            topText = value
        }

    /**
     * 获取或设置右边文本
     */
    var rightText: String?
        get() {
            return mRightStr
        }
        set(value) {
            bottomText = value
        }

    var topText: String?
        get() {
            return mLeftStr
        }
        set(value) {
            mLeftStr = value
            findViewById<TextView>(R.id.rb_1).text = value ?: ""
        }

    var bottomText: String?
        get() {
            return mRightStr
        }
        set(value) {
            mRightStr = value
            findViewById<TextView>(R.id.rb_2).text = value ?: ""
        }

    fun setCheckTextColor(color: Int) {
        findViewById<TextView>(R.id.rb_1).setTextColor(color)
        findViewById<TextView>(R.id.rb_2).setTextColor(color)
    }

    /**
     * TextView.setTextSize(float) takes sp, unlike the pixel attribute read at construction.
     */
    fun setCheckTextSize(size: Float) {
        findViewById<TextView>(R.id.rb_1).setTextSize(size)
        findViewById<TextView>(R.id.rb_2).setTextSize(size)
    }


    /**
     * Only stores the flag and dims the row to half alpha; the children stay enabled and the title
     * link still fires, while handleCheckClick checks the flag.
     */
    fun setCanClick(canClick: Boolean) {
        this.canClick = canClick
        alpha = if (canClick) {
            1.0f
        } else {
            .5f

        }
    }


    fun setListener(listener: Listener?) {
        mOnClickListener = listener
    }

    /**
     * Selects img_rb_1 only for LEFT and img_rb_2 only for RIGHT, so NONE or any other number
     * clears both; the Listener is not called.
     */
    var check: Int
        set(value) {
            mCheck = value
            findViewById<ImageView>(R.id.img_rb_1).isSelected = (mCheck == LEFT)
            findViewById<ImageView>(R.id.img_rb_2).isSelected = (mCheck == RIGHT)
        }
        get() {
            return mCheck
        }

    fun setReClickFlag(reClickFlag: Boolean) {
        this.reClickFlag = reClickFlag
    }

    fun isReClickFlag(): Boolean = reClickFlag

    /**
     * Top/left and bottom/right getters return the same views.
     */
    fun getImgTop(): ImageView = findViewById(R.id.img_rb_1)
    fun getImgBottom(): ImageView = findViewById(R.id.img_rb_2)

    fun getImgLeft(): ImageView = findViewById(R.id.img_rb_1)
    fun getImgRight(): ImageView = findViewById(R.id.img_rb_2)

    fun getTvTop(): TextView = findViewById(R.id.rb_1)
    fun getTvBottom(): TextView = findViewById(R.id.rb_2)

    fun getTvLeft(): TextView = findViewById(R.id.rb_1)
    fun getTvRight(): TextView = findViewById(R.id.rb_2)

    /**
     * 动态设置下方选项可见性
     */
    fun setBottomOptionVisible(visible: Boolean) {
        findViewById<LinearLayout>(R.id.view_rb_2).visibility = if (visible) View.VISIBLE else View.GONE
        // Hiding the selected second option moves the selection to LEFT through the check setter,
        // without the Listener.
        if (!visible && mCheck == RIGHT) {
            check = LEFT
        }
    }

    fun setRightOptionVisible(visible: Boolean) {
        setBottomOptionVisible(visible)
    }

    fun setAllowUncheck(allow: Boolean) {
        allowUncheck = allow
    }

    fun isAllowUncheck(): Boolean = allowUncheck

    /**
     * 设置标题右侧链接
     */
    fun setSubTitleLink(text: String?) {
        // A null or empty text hides the link and clears it; otherwise the text is set before it
        // is shown.
        if (text.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.view_sub_title_link).visibility = View.GONE
            findViewById<TextView>(R.id.tv_sub_title_link).text = ""
        } else {
            findViewById<TextView>(R.id.tv_sub_title_link).text = text
            findViewById<LinearLayout>(R.id.view_sub_title_link).visibility = View.VISIBLE
        }
    }

    /**
     * 设置标题右侧链接可见性
     */
    fun setSubTitleLinkVisible(visible: Boolean) {
        findViewById<LinearLayout>(R.id.view_sub_title_link).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 设置标题右侧点击事件
     */
    fun setOnSubTitleLinkClick(block: () -> Unit): InputViewCheckV9 {
        // Returns this for chaining.
        subTitleLinkClickBlock = block
        return this
    }

    /**
     * onClickCheck returns false to reject the tap and keep the current selection; radioStr is the
     * tapped option's stored text and may be null.
     */
    abstract class Listener {
        abstract fun onClickCheck(
            viewId: Int,
            view: InputViewCheckV9,
            check: Int,
            radioStr: String?
        ): Boolean
    }
}
