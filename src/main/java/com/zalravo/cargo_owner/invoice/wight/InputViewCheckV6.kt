/*
 * Two-option selector view in which each clickable row selects its option by assigning check, and
 * check's setter alone sets both icons' selected state, so at most one icon shows selected. Labels
 * and default choices are read from XML in initAttrs and applied in initData, and click handlers
 * are attached in initContent through bindView. When a listener is set, onClickCheck decides
 * whether a click changes the selection; without one, the click selects directly. binding is
 * lateinit, so it must be bound before check is assigned or any getter is called.
 */
package com.zalravo.cargo_owner.invoice.wight

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.BaseUiInputView6CheckV6Binding
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.inputv2.BaseInputView
import com.zalravo.comm.widget.inputv2.BaseListener

class InputViewCheckV6 : BaseInputView<InputViewCheckV6.Listener> {

    companion object {
        const val LEFT = 1
        const val RIGHT = 2
        const val NONE = 3
    }

    /**
     * 重复点击标识
     */
    var isReClickFlag = false

    private var mLeftStr: String? = null
    private var mLeftDef: Boolean = false
    private var mRightStr: String? = null
    private var mRightDef: Boolean = false

    private lateinit var binding: BaseUiInputView6CheckV6Binding

    /**
     * 1 代表第一个选项
     * 2 代表第二个选项
     * 3 代表未选择
     */
    var check = NONE
        set(value) {
            // The NONE initialiser bypasses this setter, so binding is not touched at
            // construction. Any value other than LEFT or RIGHT clears both icons; for example,
            // check = RIGHT sets imgRb1 false and imgRb2 true.
            field = value
            binding.imgRb1.isSelected = field == LEFT
            binding.imgRb2.isSelected = field == RIGHT
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.InputViewCheckV2)
            // 样式属性下标：0 左侧默认选中，1 左侧文字，2 右侧默认选中，3 右侧文字
            val left = ta.getString(1)
            // Labels and defaults are read only when attrs is non-null; otherwise both labels stay
            // null and both defaults stay false.
            val right = ta.getString(3)
            mLeftDef = ta.getBoolean(0, false)
            mRightDef = ta.getBoolean(2, false)
            ta.recycle()
            // A missing or empty label attribute falls back to a fixed default text.
            mLeftStr = if (TextUtils.isEmpty(left)) "选项1" else left
            mRightStr = if (TextUtils.isEmpty(right)) "选项2" else right
        }
    }

    override fun getInflateLayout(): Int {
        return R.layout.base_ui_input_view_6_check_v6
    }

    override fun bindView() {
        initContent()
    }

    override fun initData() {
        binding.apply {
            rb1.text = mLeftStr
            rb2.text = mRightStr
        }

        // If both defaults are true, LEFT wins; if neither is, check stays NONE.
        if (mLeftDef) {
            check = LEFT
        } else if (mRightDef) {
            check = RIGHT
        }
    }

    private fun initContent() {
        binding = BaseUiInputView6CheckV6Binding.bind(this@InputViewCheckV6)
        binding.apply {
            viewRb1.setOnClickListener {
                // Clicking the already selected option does nothing unless isReClickFlag is true,
                // in which case the listener is consulted again. This guard runs before the
                // canClick check.
                if (!isReClickFlag && check == LEFT) {
                    return@setOnClickListener
                }
                if (!canClick) return@setOnClickListener
                val listen = mListener
                if (listen == null) {
                    check = LEFT
                    return@setOnClickListener
                }
                // The listener can veto the selection by returning false; a null label is passed
                // as "".
                if (listen.onClickCheck(getId(), this@InputViewCheckV6, LEFT, mLeftStr ?: "")) {
                    check = LEFT
                }
            }
            // Mirrors the left handler with RIGHT and the right label.
            viewRb2.setOnClickListener {
                if (!isReClickFlag && check == RIGHT) {
                    return@setOnClickListener
                }
                if (!canClick) return@setOnClickListener
                val listen = mListener
                if (listen == null) {
                    check = RIGHT
                    return@setOnClickListener
                }
                if (listen.onClickCheck(getId(), this@InputViewCheckV6, RIGHT, mRightStr ?: "")) {
                    check = RIGHT
                }
            }
        }

    }

    /**
     * 是否可以点击 默认可以
     */
    var canClick = true

    /**
     * Implementations return true to accept the clicked option; check is then assigned to that
     * option.
     */
    abstract class Listener : BaseListener<InputViewCheckV6>() {
        /**
         * 点击选项时回调，返回 true 时选中该选项
         */
        abstract fun onClickCheck(viewId: Int, view: InputViewCheckV6, check: Int, radioStr: String): Boolean
    }

    /**
     * 获取左边图标
     * @return ImageView
     */
    fun getImgLeft(): ImageView {
        return binding.imgRb1
    }

    /**
     * 获取右边图标
     * @return ImageView
     */
    fun getImgRight(): ImageView {
        return binding.imgRb2
    }

    /**
     * 获得左边文字
     * @return TextView
     */
    fun getTvLeft(): TextView {
        return binding.rb1
    }

    /**
     * 获得右边文字
     * @return TextView
     */
    fun getTvRight(): TextView {
        return binding.rb2
    }

    /**
     * 设置左边是否可见
     * @param visible Boolean
     */
    fun setLeftVisible(visible: Boolean) {
        // Hiding a row leaves check unchanged, so a hidden option can still be the current
        // selection.
        binding.viewRb1.setVisible(visible)
    }

    /**
     * 设置右边是否可见
     * @param visible Boolean
     */
    fun setRightVisible(visible: Boolean) {
        binding.viewRb2.setVisible(visible)
    }

}
