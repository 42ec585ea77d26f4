/*
 * Shows a horizontal form row with a title, an optional red-dot marker, a free-text input and a
 * tappable time area. Construction inflates the layout first. It then applies styling from the
 * InputViewClickNew attributes when XML attributes are given, and it always wires up the
 * listeners. Text edits reach Listener.onInputChanged and taps on the time area reach
 * Listener.onTimeClick, and setCanClick gates both. The time hint is stored in a field so it can
 * come back whenever the time text is cleared.
 */
package com.zalravo.comm.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zalravo.cargo_owner.libcomm.R

class InputViewLastArriveTimeNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Null until setListener is called, so edits and taps are silently ignored before that.
     */
    private var mOnClickListener: Listener? = null
    private var mTitleStr = "标题"
    private var mInputHintStr = "请输入"
    private var mTimeHintStr = "请选择"
    private var mAsterisk = false

    /**
     * The layout must be inflated before initBaseAttrs, because that method looks up child views
     * with findViewById.
     */
    init {
        init()
        initBaseAttrs(attrs)
    }

    private fun init() {
        setOrientation(HORIZONTAL)
        // This is the default background; when attributes exist, the drawable or color applied in
        // initBaseAttrs replaces it.
        setBackgroundColor(Color.WHITE)
        inflate(context, R.layout.input_view_last_arrive_time_new, this)
    }

    private fun initBaseAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.InputViewClickNew)
            // Title
            val title = ta.getString(R.styleable.InputViewClickNew_input_title_new)
            mAsterisk = ta.getBoolean(R.styleable.InputViewClickNew_input_title_asterisk_new, false)
            val titleColor = ta.getColor(R.styleable.InputViewClickNew_input_title_color_new, Color.parseColor("#333333"))
            // A default of 0 means the size was not set; sizes are only applied when they are
            // greater than 0.
            val titleSize = ta.getDimensionPixelSize(R.styleable.InputViewClickNew_input_title_size_new, 0)
            // Content
            val contentColor = ta.getColor(R.styleable.InputViewClickNew_input_content_color_new, Color.parseColor("#333333"))
            val contentSize = ta.getDimensionPixelSize(R.styleable.InputViewClickNew_input_content_size_new, 0)
            val contentHintColor = ta.getColor(R.styleable.InputViewClickNew_input_content_hint_color_new, Color.parseColor("#CCCCCC"))
            val contentHintSize = ta.getDimensionPixelSize(R.styleable.InputViewClickNew_input_content_hint_size_new, 0)
            val contentHint = ta.getString(R.styleable.InputViewClickNew_input_content_hint_text_new)
            // Arrow visibility
            val showArrow = ta.getBoolean(R.styleable.InputViewClickNew_input_show_arrow_new, true)
            // Background drawable (优先使用 drawable)
            var bgDrawable: Drawable? = null
            // A background drawable wins over the background color, and hasValue keeps getDrawable
            // from running when the attribute is absent.
            if (ta.hasValue(R.styleable.InputViewClickNew_input_background_drawable_new)) {
                bgDrawable = ta.getDrawable(R.styleable.InputViewClickNew_input_background_drawable_new)
            }
            val bgColor = ta.getColor(R.styleable.InputViewClickNew_input_background_color_new, Color.WHITE)
            // Every attribute is read before this line, because the TypedArray must not be used
            // after recycle.
            ta.recycle()
            // 应用背景
            if (bgDrawable != null) {
                background = bgDrawable
            } else {
                setBackgroundColor(bgColor)
            }
            //标题
            if (!TextUtils.isEmpty(title)) {
                // A null or empty title attribute keeps the default title text.
                mTitleStr = title ?: "标题"
            }
            //hint
            if (!TextUtils.isEmpty(contentHint)) {
                // The content hint attribute only sets the time hint; the input field's hint stays
                // as mInputHintStr.
                mTimeHintStr = contentHint ?: "请选择"
            }
            //标题字体属性
            if (titleSize > 0) {
                // setTextSize(float) takes sp, so the pixel size is divided by scaledDensity; for
                // example, 42px at scaledDensity 3 becomes 14sp.
                findViewById<TextView>(R.id.tvTitle).setTextSize(titleSize.toFloat() / context.resources.displayMetrics.scaledDensity)
            }
            findViewById<TextView>(R.id.tvTitle).setTextColor(titleColor)
            //内容字体属性
            if (contentSize > 0) {
                findViewById<EditTextCloseView>(R.id.et_input).setTextSize(contentSize.toFloat() / context.resources.displayMetrics.scaledDensity)
                findViewById<TextView>(R.id.tvTime).setTextSize(contentSize.toFloat() / context.resources.displayMetrics.scaledDensity)
            }
            findViewById<EditTextCloseView>(R.id.et_input).setTextColor(contentColor)
            findViewById<TextView>(R.id.tvTime).setTextColor(contentColor)
            //hint
            findViewById<EditTextCloseView>(R.id.et_input).setHintTextColor(contentHintColor)
            findViewById<TextView>(R.id.tvTime).setHintTextColor(contentHintColor)
            findViewById<EditTextCloseView>(R.id.et_input).hint = mInputHintStr
            findViewById<TextView>(R.id.tvTime).hint = mTimeHintStr
            // 根据 XML 属性设置箭头显示
            findViewById<ImageView>(R.id.ivArrow).visibility = if (showArrow) VISIBLE else GONE
        }
        // Runs even without XML attributes, so the title, red dot and listeners are always set up.
        initView()
    }

    private fun initView() {
        setTitle(mTitleStr, mAsterisk)
        updateRedDotVisibility()

        findViewById<EditTextCloseView>(R.id.et_input).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Fires for every change, including setInputText, and passes the untrimmed text. The
            // view's own id lets one listener serve several rows.
            override fun afterTextChanged(s: Editable?) {
                mOnClickListener?.onInputChanged(
                    id,
                    this@InputViewLastArriveTimeNew,
                    s?.toString() ?: ""
                )
            }
        })
        // Only the time area is registered, which matches the single branch in onClick.
        findViewById<LinearLayout>(R.id.view_time).setOnClickListener(this)
    }

    private fun updateRedDotVisibility() {
        findViewById<TextView>(R.id.tvTitle).setText(mTitleStr)
        // The red dot is shown only while mAsterisk is true.
        findViewById<TextView>(R.id.vRedDot).visibility =
            if (mAsterisk) View.VISIBLE else View.GONE
    }

    /**
     * needAsterisk defaults to false, so calling setTitle(title) alone also hides the red dot.
     */
    fun setTitle(title: String, needAsterisk: Boolean = false) {
        mTitleStr = title
        mAsterisk = needAsterisk
        updateRedDotVisibility()
    }

    fun setTypeNum(): InputViewLastArriveTimeNew {
        // Opens a numeric keyboard that allows decimals, and returns this so calls can be chained.
        return setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
    }

    fun setInputType(type: Int): InputViewLastArriveTimeNew {
        // Replaces the whole input type rather than adding flags to it.
        findViewById<EditTextCloseView>(R.id.et_input).inputType = type
        return this
    }

    fun setRequired(required: Boolean) {
        mAsterisk = required
        updateRedDotVisibility()
    }

    fun setInputHint(hint: String) {
        mInputHintStr = hint
        findViewById<EditTextCloseView>(R.id.et_input).hint = hint
    }

    fun setTimeHint(hint: String) {
        mTimeHintStr = hint
        // While time text is shown, the new hint is only stored; setTimeText("") applies it later.
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.tvTime).text)) findViewById<TextView>(R.id.tvTime).hint =
            hint
    }

    fun getInputText():String{
        // Leading and trailing spaces are removed, unlike the text sent to onInputChanged.
        return  findViewById<EditTextCloseView>(R.id.et_input).text.toString().trim()
    }

    fun setInputText(text:String){
        findViewById<EditTextCloseView>(R.id.et_input).setText(text)
    }

    fun getTimeText():String{
        return  findViewById<TextView>(R.id.tvTime).text.toString().trim()
    }

    fun setTimeText(text:String){
        // Empty text brings back the stored time hint; non-empty text clears the hint so the two
        // never show together.
        if (TextUtils.isEmpty(text)){
            findViewById<TextView>(R.id.tvTime).setText("")
            findViewById<TextView>(R.id.tvTime).hint = mTimeHintStr
        } else{
            findViewById<TextView>(R.id.tvTime).setText(text)
            findViewById<TextView>(R.id.tvTime).hint = ""
        }
    }

    /**
     * Defaults to true, so the row is interactive until setCanClick(false) is called.
     */
    private var canClick:Boolean = true
    fun setCanClick(canClick:Boolean){
        this.canClick = canClick
        findViewById<EditTextCloseView>(R.id.et_input).isEnabled = canClick
        findViewById<LinearLayout>(R.id.view_time).isEnabled = canClick
        // Half alpha dims the whole row to show it is disabled.
        this.alpha =if (canClick) 1.0f else 0.5f
    }

    fun setListener(listener: Listener?) {
        mOnClickListener = listener
    }

    override fun onClick(view: View) {
        // Blocks time taps while the row is disabled, on top of the disabled time area.
        if (!this.canClick) return

        when (view.id) {
            R.id.view_time -> mOnClickListener?.onTimeClick(this)
        }
    }

    /**
     * Subclasses must handle time taps, while input changes are optional because the default does
     * nothing.
     */
    abstract class Listener {

        open fun onInputChanged(
            viewId: Int,
            view: InputViewLastArriveTimeNew,
            text: String
        ) {
        }

        abstract fun onTimeClick(view: InputViewLastArriveTimeNew)
    }
}
