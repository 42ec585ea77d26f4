/*
 * A tappable form row: a title with an optional required dot, and a read-only content line that
 * shows a hint when it is empty. Construction first inflates the layout. It then reads the XML
 * attributes to style the title, the content, the arrow and the background. Last, initView pushes
 * the stored title, required flag and content state into the child views. After that, setTitle,
 * setRequired, setContent and setContentHint store new values and redraw through
 * updateRedDotVisibility or updateContentDisplay. A tap reaches the Listener only while canClick
 * is true.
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

class InputViewClickNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout( context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Title text used by updateRedDotVisibility; it keeps this default unless the XML title
     * attribute is non-empty or setTitle is called.
     */
    private var mTitleStr = "标题"
    private var mContentHintStr  ="请选择" //输入 请输入  选择  请选择
    /**
     * The selected value; only setContent changes it, and an empty value makes the row show
     * mContentHintStr instead.
     */
    private var mContentStr = ""
    private var canClick = true
    private var mListener: Listener? = null
    private var mAsterisk = false


    /**
     * init must run before initBaseAttrs, because the attribute code looks up tvTitle, tvContent
     * and the icons, which exist only after the layout is inflated.
     */
    init {
        init()
        initBaseAttrs(attrs)
    }

    private fun init() {
        orientation = HORIZONTAL
        setBackgroundColor(Color.WHITE)
        // Inflates with this view as the parent, so the layout's children are attached directly to
        // this row and findViewById finds them.
        View.inflate(context, R.layout.input_view_click_new, this)
    }


    private fun initBaseAttrs(attrs: AttributeSet?) {
        // Without attrs (code-only construction), every style step is skipped and only initView
        // runs with the field defaults.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputViewClickNew)
            val title =
                typedArray.getString(R.styleable.InputViewClickNew_input_title_new)
            // Stored rather than applied here; initView later passes it to setTitle so the red dot
            // reflects the XML value.
            mAsterisk =
                typedArray.getBoolean(R.styleable.InputViewClickNew_input_title_asterisk_new, false)
            val titleColor =
                typedArray.getColor(
                    R.styleable.InputViewClickNew_input_title_color_new,
                    Color.parseColor("#666666")
                )
            val titleSize =
                typedArray.getDimensionPixelSize(R.styleable.InputViewClickNew_input_title_size_new, 0)
            val titleBold =
                typedArray.getBoolean(R.styleable.InputViewClickNew_input_title_bold_new, false)
            val contentColor =
                typedArray.getColor(
                    R.styleable.InputViewClickNew_input_content_color_new,
                    Color.parseColor("#333333")
                )
            val contentSize =
                typedArray.getDimensionPixelSize(
                    R.styleable.InputViewClickNew_input_content_size_new,
                    0
                )
            val contentHintColor =
                typedArray.getColor(
                    R.styleable.InputViewClickNew_input_content_hint_color_new,
                    Color.parseColor("#CCCCCC")
                )
            typedArray.getDimensionPixelSize(
                R.styleable.InputViewClickNew_input_content_hint_size_new,
                0
            )
            val contentHint =
                typedArray.getString(R.styleable.InputViewClickNew_input_content_hint_text_new)
            val showArrow =
                typedArray.getBoolean(R.styleable.InputViewClickNew_input_show_arrow_new, true)
            val showAsterisk = typedArray.getBoolean(
                R.styleable.InputViewClickNew_input_title_asterisk_question_new,
                false
            )
            val showHint =  typedArray.getBoolean(
                R.styleable.InputViewClickNew_input_show_hint_new,
                true
            )
            // hasValue separates "not set" from a set value, so the drawable wins only when the
            // attribute is present, and otherwise backgroundColor (white by default) is used.
            val backgroundDrawable = if (typedArray.hasValue(R.styleable.InputViewClickNew_input_background_drawable_new)) {
                typedArray.getDrawable(R.styleable.InputViewClickNew_input_background_drawable_new)
            } else null
            val backgroundColor = typedArray.getColor(R.styleable.InputViewClickNew_input_background_color_new, Color.WHITE)

            // Every value is read before recycle, since the TypedArray must not be used
            // afterwards.
            typedArray.recycle()
            
            // 设置背景
            if (backgroundDrawable != null) {
                background = backgroundDrawable
            } else {
                setBackgroundColor(backgroundColor)
            }
            if (!TextUtils.isEmpty(title)) {
                mTitleStr = title ?: "标题"
            }
            // With showHint false the hint becomes empty, so an empty row shows nothing at all;
            // otherwise a missing or empty hint attribute falls back to the default hint.
            mContentHintStr = if(showHint){
                if (!TextUtils.isEmpty(contentHint)) {
                    contentHint ?: "请选择"
                }else{
                    "请选择"
                }
            }else{
                ""
            }
            // textSize takes sp, so the pixel size is divided by scaledDensity, e.g. 42px at a
            // scaledDensity of 3 gives 14sp; a size of 0 keeps the layout's own size.
            if (titleSize > 0) findViewById<TextView>(R.id.tvTitle).textSize =
                titleSize / context.resources.displayMetrics.scaledDensity
            findViewById<TextView>(R.id.tvTitle).setTextColor(titleColor)
            findViewById<TextView>(R.id.tvTitle).setTypeface(if(titleBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            if (contentSize > 0)findViewById<TextView>(R.id.tvContent).textSize =
                contentSize / context.resources.displayMetrics.scaledDensity
            findViewById<TextView>(R.id.tvContent).setTextColor(contentColor)
            findViewById<TextView>(R.id.tvContent).setHintTextColor(contentHintColor)
            // updateContentDisplay, run later from initView, sets the hint again from
            // mContentHintStr, and that value is what shows on screen.
            findViewById<TextView>(R.id.tvContent).hint = contentHint
            findViewById<ImageView>(R.id.ivArrow).visibility = if(showArrow) View.VISIBLE else View.GONE
            // This icon is driven by the asterisk_question attribute, separately from the red dot
            // driven by mAsterisk.
            findViewById<ImageView>(R.id.img_right_title).visibility = if(showAsterisk) View.VISIBLE else View.GONE
        }
        initView()
    }

    private fun initView() {
        setTitle(mTitleStr, mAsterisk)
        updateContentDisplay()
        updateRedDotVisibility()
        // Registers the row as its own click listener. If setOnClickListener is called later from
        // outside, the new listener takes its place, and the canClick check and mListener are both
        // bypassed.
        super.setOnClickListener(this)
    }

    private fun updateRedDotVisibility() {
        findViewById<TextView>(R.id.tvTitle).text =  mTitleStr
        // The dot is GONE rather than INVISIBLE, so it takes no space when the field is not
        // required.
        findViewById<TextView>(R.id.vRedDot).visibility = if (mAsterisk) View.VISIBLE else View.GONE
    }

    /**
     * needAsterisk defaults to false, so setTitle("x") also hides a required dot set earlier.
     */
    fun setTitle(title: String, needAsterisk: Boolean = false) {
        mTitleStr = title
        mAsterisk = needAsterisk
        updateRedDotVisibility()
    }
    fun setRequired(required: Boolean) {
        mAsterisk = required
        updateRedDotVisibility()
    }
    fun setContentHint(hint: String){
        mContentHintStr = hint
        updateContentDisplay()
    }

    fun getContent(): String {
        return  mContentStr
    }

    fun setContent(value: String) {
        mContentStr = value
        updateContentDisplay()
    }

    fun setCanClick(canClick: Boolean) {
        this.canClick = canClick
        // Only dims the row to half opacity; it does not disable the view, and taps are blocked by
        // the check in onClick.
        alpha = if (this.canClick) 1.0f else 0.5f
    }

    fun setListener(listener: Listener?) {
        mListener = listener
    }

    private fun updateContentDisplay() {
        // Only a null or zero-length value counts as empty, so content of " " shows as blank text
        // with no hint.
        if (TextUtils.isEmpty(mContentStr)) {
            findViewById<TextView>(R.id.tvContent).text = ""
            findViewById<TextView>(R.id.tvContent).hint =  mContentHintStr
        } else {
            findViewById<TextView>(R.id.tvContent).text =  mContentStr
            findViewById<TextView>(R.id.tvContent).hint = ""
        }
    }

    override fun onClick(view: View) {
        if (!canClick) return
        // With no listener set, a tap does nothing.
        mListener?.onClicks(this)
    }

    /**
     * An abstract class rather than an interface, so callers pass an object subclass, not a
     * lambda.
     */
    abstract class Listener {
        abstract fun onClicks(view: InputViewClickNew)
    }
}
