/*
 * A form row with a title, an optional required dot, a second title and an editable input field
 * that reports each text change to a Listener. Construction inflates the layout, applies the XML
 * attributes, then attaches a TextWatcher to the input and a click handler to the right-hand
 * image. The content lives in the input view itself, so getContent and setContent read and write
 * it there instead of keeping a field. Chainable setters change the length limit, the input type
 * and the right image, and compareTopValueNew checks the entered number against an upper bound.
 */
package com.zalravo.comm.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalravo.cargo_owner.libcomm.R

class InputViewEditNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var mTitleStr = "标题"
    private var mContentHintStr  ="请输入"   //输入 请输入  选择  请选择
    private var canClick = true
    private var mListener: Listener? = null
    private var mAsterisk = false


    init {
        init()
        initBaseAttrs(attrs)
    }

    private fun init() {
        orientation = HORIZONTAL
        setBackgroundColor(Color.WHITE)
        // The layout must be inflated before initBaseAttrs and initView, which look up tvTitle,
        // et_input and the icons.
        View.inflate(context, R.layout.input_view_edit_new, this)
    }

    private fun initBaseAttrs(attrs: AttributeSet?) {
        // Without attrs, only initView and initImageRight run, using the field defaults.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.InputViewEditNew)
            val title = ta.getString(R.styleable.InputViewEditNew_input_title_new)
            mAsterisk = ta.getBoolean(R.styleable.InputViewEditNew_input_title_asterisk_new , false)
            val titleColor = ta.getColor(R.styleable.InputViewEditNew_input_title_color_new, Color.parseColor("#666666"))
            val titleSize = ta.getDimensionPixelSize(R.styleable.InputViewEditNew_input_title_size_new, 0)
            val titleBold = ta.getBoolean(R.styleable.InputViewEditNew_input_title_bold_new, false)
            val contentColor = ta.getColor(R.styleable.InputViewEditNew_input_content_color_new, Color.parseColor("#333333"))
            val contentSize = ta.getDimensionPixelSize(R.styleable.InputViewEditNew_input_content_size_new, 0)
            val contentHintColor = ta.getColor(R.styleable.InputViewEditNew_input_content_hint_color_new, Color.parseColor("#CCCCCC"))
            ta.getDimensionPixelSize(R.styleable.InputViewEditNew_input_content_hint_size_new, 0)
            val contentHint = ta.getString(R.styleable.InputViewEditNew_input_content_hint_text_new)
            val showArrow = ta.getBoolean(R.styleable.InputViewEditNew_input_show_arrow_new, true)
            ta.recycle()
            if (!TextUtils.isEmpty(title)) {
                mTitleStr = title ?: "标题"
            }
            // A missing or empty hint attribute keeps the default hint; this variant has no option
            // to hide the hint.
            if (!TextUtils.isEmpty(contentHint)) {
                 mContentHintStr = contentHint ?: "请输入"
            }
            // Pixel size divided by scaledDensity gives sp, e.g. 48px at 3.0 gives 16sp; 0 keeps
            // the layout's size.
            if (titleSize > 0) findViewById<TextView>(R.id.tvTitle).textSize = titleSize / context.resources.displayMetrics.scaledDensity
            findViewById<TextView>(R.id.tvTitle).setTextColor(titleColor)
            findViewById<TextView>(R.id.tvTitle).typeface = if(titleBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            if (contentSize > 0)findViewById<EditTextCloseView>(R.id.et_input).textSize = contentSize / context.resources.displayMetrics.scaledDensity
            findViewById<EditTextCloseView>(R.id.et_input).setTextColor(contentColor)
            findViewById<EditTextCloseView>(R.id.et_input).setHintTextColor(contentHintColor)
            findViewById<EditTextCloseView>(R.id.et_input).hint = mContentHintStr
            findViewById<ImageView>(R.id.ivArrow).visibility = if(showArrow) View.VISIBLE else View.GONE
        }
        // Runs whether or not attrs exist, so the TextWatcher and the image click handler are
        // always attached.
        initView()
        initImageRight()
    }

    private fun initView() {
        setTitle(mTitleStr, mAsterisk)
        updateRedDotVisibility()
        // Added once at construction; a listener set later through setListener is read at each
        // change, so it needs no re-registration.
        findViewById<EditTextCloseView>(R.id.et_input).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Passes this row's own id and the untrimmed text; it fires for user typing and
                // for setContent, since setText also triggers the watcher.
                mListener?.onTextChanged(id, this@InputViewEditNew, s.toString())
            }
        })
    }

    private fun initImageRight(){
        // Only the right image is wired to onClick; taps on the rest of the row are not sent to
        // the Listener.
        findViewById<ImageView>(R.id.img_right_title).setOnClickListener(this)
    }

    private fun updateRedDotVisibility() {
        findViewById<TextView>(R.id.tvTitle).text =  mTitleStr
        findViewById<TextView>(R.id.vRedDot).visibility = if (mAsterisk) View.VISIBLE else View.GONE
    }

    fun setTitle(title: String, needAsterisk: Boolean = false) {
        mTitleStr = title
        mAsterisk = needAsterisk
        updateRedDotVisibility()
    }

    fun getTitle():String{
        return mTitleStr
    }

    /**
     * Kotlin picks this one-argument overload over the default-argument version, so
     * setTitle(title) keeps the current required dot.
     */
    fun setTitle(title: String) {
        setTitle(title,mAsterisk)
    }

    fun setRequired(required: Boolean) {
        mAsterisk = required
        updateRedDotVisibility()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Forwards the state to the input, because disabling the parent alone would still let the
        // field be edited.
        findViewById<EditTextCloseView>(R.id.et_input).setEnabled(enabled)
    }

    fun setTitle2(str:String){
        // An empty string hides the second title entirely; any other text shows it.
        if(str.isEmpty()){
            findViewById<TextView>(R.id.tv_title_2).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.tv_title_2).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_title_2).text = str
    }


    fun setMaxLength(max: Int): InputViewEditNew {
        // Replaces the whole filter array with one LengthFilter, so any filters set earlier are
        // dropped.
        findViewById<EditTextCloseView>(R.id.et_input).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(max))
        return this
    }


    fun setTypeNum(): InputViewEditNew{
        // Allows digits with a decimal point but no sign flag, so the keyboard offers no minus
        // sign.
        setInputType(InputType.TYPE_CLASS_NUMBER or  InputType.TYPE_NUMBER_FLAG_DECIMAL)
        return this
    }

    fun setInputType(type:Int): InputViewEditNew {
        findViewById<EditTextCloseView>(R.id.et_input).inputType  =  type
        return this
    }

    fun setRightImg( i:Int): InputViewEditNew {
        findViewById<ImageView>(R.id.img_right_title).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.img_right_title).setImageResource(i)
        return this
    }

    fun setListener(listener: Listener?) {
        mListener = listener
    }
    fun getContent(): String {
        // Trims the text, e.g. "  12.5 " returns "12.5"; compareTopValueNew relies on this.
        return findViewById<EditTextCloseView>(R.id.et_input).text.toString().trim()
    }

    fun setContent(value: String) {
        findViewById<EditTextCloseView>(R.id.et_input).setText(value)
    }

    /**
     * Reached only from the right image, so view is always that image.
     */
    override fun onClick(view: View) {
        if (!canClick) return
        mListener?.onClickRightImg(
            findViewById<ImageView>(R.id.img_right_title).id,
            this@InputViewEditNew
        )
    }

    // 数据检查结果，与 InputViewNew.CHECK_OK / CHECK_ERROR 取值相同
    val RESULT_OK = InputViewNew.CHECK_OK
    val RESULT_ERROR = InputViewNew.CHECK_ERROR

    /** 内容数值超过 top 时为 RESULT_ERROR（大额提示），否则 RESULT_OK */
    fun compareTopValueNew(top: Double): Int = if ((getContent().toDoubleOrNull() ?: 0.0) > top) RESULT_ERROR else RESULT_OK

    fun getEditText(): EditText {
        // The field is returned typed as EditText, so callers can attach their own watchers or
        // filters directly.
        return findViewById<EditTextCloseView>(R.id.et_input)
    }

    fun getImgRight(): ImageView {
        return findViewById<ImageView>(R.id.img_right_title)
    }

    fun setBackGroundColorV1() {
        setBackgroundResource(R.drawable.shape_gradient_fffbf8_to_fff6f0)
    }

    abstract class Listener {
        abstract fun onTextChanged(viewId: Int, view: InputViewEditNew, s: String)
        /**
         * Has an empty default, so subclasses must implement only onTextChanged.
         */
        open fun onClickRightImg(viewId: Int, view: InputViewEditNew) {}
    }



}
