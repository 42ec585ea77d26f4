/*
 * A horizontal radio row with up to three options, a title with a required-mark dot, an optional
 * icon to the right of the title, and a description line. Construction inflates the layout, reads
 * attributes from the InputViewCheckNew styleable (including a third option text and the icon
 * flag), then sets the title and wires the clicks. Option taps pass through handleCheckClick,
 * where the Listener can veto them before setCheck writes mCheck and the selected state of all
 * three images. The third option's visibility is driven by its text or by setOptionCount, and a
 * tap on the icon runs the lambda set through setOnBlock.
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
import com.zalravo.comm.utils.ex.ViewUtil
import kotlinx.android.synthetic.main.input_view_check_v10.view.*

class InputViewCheckV10 : LinearLayout {

    // NONE is 4 here, not 3 as in InputViewCheckNew, so check values from the two views are not
    // interchangeable.
    companion object {
        const val FIRST = 1
        const val SECOND = 2
        const val THIRD = 3
        const val NONE = 4
    }

    // Returning false rejects the tapped option and keeps the current selection. radioStr is null
    // when that option was never given text.
    abstract class Listener {
        abstract fun onClickCheck(viewId: Int, view: InputViewCheckV10, check: Int, radioStr: String?): Boolean
    }

    private var reClickFlag: Boolean = false
    // A tap on the selected option reaches the listener only when this flag and reClickFlag are
    // both true. Even then, setCheck reselects the option rather than clearing it.
    private var allowUncheck: Boolean = true // 为false时不响应已选中项的再次点击
    private var mAsterisk: Boolean = false // 默认是否带*
    private var mAsteriskQuestion: Boolean = false // 默认是否显示标题右侧图标
    private var mTitleStr: String = "标题" // 默认文字内容
    private var mFirstStr: String? = null // 第一个选项
    private var mSecondStr: String? = null // 第二个选项
    private var mThirdStr: String? = null // 第三个选项
    private var canClick = true     // 设置是否可以点击
    private var mOnClickListener: Listener? = null
    private var mCheck: Int = NONE
    // Starts as an empty lambda, so tapping the title icon before setOnBlock is called does
    // nothing.
    private var rightImgClickBlock: () -> Unit = {}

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
        View.inflate(context, R.layout.input_view_check_v10, this)
    }

    // Without attrs, the third option keeps whatever visibility the layout gives it, because the
    // GONE/VISIBLE branch below runs only on this path.
    private fun initBaseAttrs(attrs: AttributeSet?) {
        if (null != attrs) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.InputViewCheckNew)
            val titleStr = array.getString(R.styleable.InputViewCheckNew_input_title_new)//标题
            mAsterisk = array.getBoolean(R.styleable.InputViewCheckNew_input_title_asterisk_new, false) // 默认*
            mAsteriskQuestion = array.getBoolean(R.styleable.InputViewCheckNew_input_title_asterisk_question_new, false) // 标题右侧图标
            val titleColor =
                array.getColor(R.styleable.InputViewCheckNew_input_title_color_new, Color.parseColor("#333333")) //标题颜色
            val titleSize = array.getDimensionPixelSize(R.styleable.InputViewCheckNew_input_title_size_new, 0)   //标题文字大小
            val firstStr = array.getString(R.styleable.InputViewCheckNew_input_check_left_text_new)
            val secondStr = array.getString(R.styleable.InputViewCheckNew_input_check_right_text_new)
            val thirdStr = array.getString(R.styleable.InputViewCheckNew_input_check_third_text_new)
            val checkTextColor = array.getColor(R.styleable.InputViewCheckNew_input_check_text_color_new, Color.parseColor("#333333"))
            val checkTextSize = array.getDimensionPixelSize(R.styleable.InputViewCheckNew_input_check_text_size_new, 0)
            array.recycle()

            if (!TextUtils.isEmpty(titleStr)) {
                mTitleStr = titleStr ?: "标题"
            }
            if (titleSize > 0) {
                // Converts the pixel dimension to sp for textSize; for example, 42px at a
                // scaledDensity of 3.0 sets 14sp.
                tvTitle.textSize = (titleSize / context.resources.displayMetrics.scaledDensity).toFloat()
            }
            tvTitle.setTextColor(titleColor)

            if (!TextUtils.isEmpty(firstStr)) {
                mFirstStr = firstStr
                rb_1.text = firstStr
            }
            if (!TextUtils.isEmpty(secondStr)) {
                mSecondStr = secondStr
                rb_2.text = secondStr
            }
            // The third option is shown only when its attribute text is non-empty; otherwise the
            // row behaves as a two-option row.
            if (!TextUtils.isEmpty(thirdStr)) {
                mThirdStr = thirdStr
                rb_3.text = thirdStr
                view_rb_3.visibility = VISIBLE
            }else {
                view_rb_3.visibility = GONE
            }
            if (checkTextSize > 0) {
                val textSize = (checkTextSize / context.resources.displayMetrics.scaledDensity).toFloat()
                rb_1.textSize = textSize
                rb_2.textSize = textSize
                rb_3.textSize = textSize
            }
            rb_1.setTextColor(checkTextColor)
            rb_2.setTextColor(checkTextColor)
            rb_3.setTextColor(checkTextColor)
        }

        // 初始化View
        initView()
    }

    /**
     * 初始化View
     */
    private fun initView() {
        setTitle(mTitleStr, mAsterisk)
        // The icon's visibility is set from the asterisk-question attribute here, and nothing else
        // in the class changes it afterwards.
        ViewUtil.setVisible(img_right_title, mAsteriskQuestion)
        updateRedDotVisibility()
        initListener()
    }


    /**
     * 初始化监听
     */
    private fun initListener() {
        view_rb_1.setOnClickListener { handleCheckClick(FIRST, mFirstStr) }
        view_rb_2.setOnClickListener { handleCheckClick(SECOND, mSecondStr) }
        view_rb_3.setOnClickListener { handleCheckClick(THIRD, mThirdStr) }
        img_right_title.setOnClickListener {
            rightImgClickBlock.invoke()
        }
    }

    // A GONE third option gets no clicks, so its taps never reach here. With no listener, every
    // tap that passes the three guards is accepted.
    private fun handleCheckClick(checkType: Int, checkStr: String?) {
        if (!allowUncheck && mCheck == checkType) return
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
     * 设置第一个选项
     */
    fun setFirstText(text: String?) {
        mFirstStr = text
        rb_1.text = text ?: ""
    }

    /**
     * 设置第二个选项
     */
    fun setSecondText(text: String?) {
        mSecondStr = text
        rb_2.text = text ?: ""
    }

    /**
     * 设置第三个选项，文字为空时隐藏
     */
    fun setThirdText(text: String?) {
        // Null or empty text hides the option but leaves mCheck alone, so a THIRD selection
        // survives; only setOptionCount(2) clears it.
        mThirdStr = text
        rb_3.text = text ?: ""
        view_rb_3.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }

    // Only the counts 2 and 3 are handled, and any other count is ignored. Count 3 shows the third
    // option even when its text is empty.
    fun setOptionCount(count: Int) {
        when(count) {
            2 -> {
                view_rb_3.visibility = GONE
                if (mCheck == THIRD) setCheck(NONE)
            }
            3 -> view_rb_3.visibility = VISIBLE
        }
    }

    /**
     * 设置选项文字颜色
     */
    fun setCheckTextColor(color: Int) {
        rb_1.setTextColor(color)
        rb_2.setTextColor(color)
        rb_3.setTextColor(color)
    }

    /**
     * 设置选项文字大小（单位：sp）
     */
    fun setCheckTextSize(size: Float) {
        rb_1.textSize = size
        rb_2.textSize = size
        rb_3.textSize = size
    }

    /**
     * 设置是否能被点击
     */
    fun setCanClick(canClick: Boolean) {
        this.canClick = canClick
        alpha = if (canClick) 1f else 0.5f
    }

    /**
     * 设置点击事件监听
     */
    fun setListener(listener: Listener?) {
        mOnClickListener = listener
    }

    // Returns this so the call can be chained with other setup.
    fun setOnBlock(rightImgClickBlock: () -> Unit):InputViewCheckV10 {
        this.rightImgClickBlock = rightImgClickBlock
        return this
    }

    /**
     * 设置选中状态
     */
    fun setCheck(check: Int) {
        // Writes the state without consulting the listener. Any value outside FIRST to THIRD, such
        // as NONE, deselects all three images.
        mCheck = check
        img_rb_1.isSelected = check == FIRST
        img_rb_2.isSelected = check == SECOND
        img_rb_3.isSelected = check == THIRD
    }

    /**
     * 获取选中状态
     */
    fun getCheck(): Int = mCheck

    fun setReClickFlag(flag: Boolean) {
        this.reClickFlag = flag
    }

    fun isReClickFlag(): Boolean = reClickFlag

    fun setAllowUncheck(allow: Boolean) {
        allowUncheck = allow
    }

    fun isAllowUncheck(): Boolean = allowUncheck

    fun getImgFirst(): ImageView = img_rb_1

    fun getImgSecond(): ImageView = img_rb_2

    fun getImgThird(): ImageView = img_rb_3

    fun getTvFirst(): TextView = rb_1

    fun getTvSecond(): TextView = rb_2

    fun getTvThird(): TextView = rb_3

    // Null or empty text both hides the description and clears it, whereas setDescVisible only
    // toggles visibility and keeps the text.
    fun setDesc(descContent: String?) {
        if (descContent.isNullOrEmpty()) {
            inputErrorMsg.visibility = View.GONE
            inputErrorMsg.text = ""
        } else {
            inputErrorMsg.visibility = View.VISIBLE
            inputErrorMsg.text = descContent
        }
    }

    fun setDescVisible(visible: Boolean) {
        inputErrorMsg.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as a hex
    // value without its leading #.
    fun setDescColor(color: String) {
        inputErrorMsg.setTextColor(Color.parseColor(color))
    }
}
