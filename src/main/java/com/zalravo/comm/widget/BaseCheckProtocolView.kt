/*
 * Shows a tappable check image beside a title and a content text, set up from XML attributes for
 * the texts, their colors, and the initial checked and enabled state. The flag in checked is
 * mirrored onto the image's selected state. A tap on the image toggles the flag and tells the
 * check listener, and a tap on the title calls the content listener.
 */
package com.zalravo.comm.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalravo.ui.R

class BaseCheckProtocolView : LinearLayout, View.OnClickListener {
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.img_rb_2) {
            // Negates the old flag for the image, then flips the flag, so both end in step; the
            // listener receives the new value.
            this.checkBox.isSelected = !this.checked
            this.checked = !this.checked
            checkListener?.onChcekListener(this.checked)
        } else if (id == R.id.tv_title) {
            listener?.onClickContent()
        }
    }

    fun setOnCheckListener(listener: OnCheckListener) {
        this.checkListener = listener
    }

    fun setOnClickContentListener(listener: OnClickCheckListener) {
        this.listener = listener
    }

    val check: Boolean
        get() = checked

    /**
     * Does not notify the check listener; only taps on the image do.
     */
    fun setChecked(checked: Boolean) {
        this.checked = checked
        this.checkBox.isSelected = checked
    }

    /**
     * A disabled image stops taking taps, but the title stays clickable.
     */
    fun setCheckEnable(enable: Boolean) {
        this.enable = enable
        this.checkBox.isEnabled = this.enable
    }

    interface OnCheckListener {
        fun onChcekListener(cheked: Boolean)
    }

    interface OnClickCheckListener {
        fun onClickContent()
    }

    private var checkListener: OnCheckListener? = null

    private var listener: OnClickCheckListener? = null

    /**
     * Starts false and may be overwritten from XML in initView before the image is set up.
     */
    private var checked: Boolean = false

    private var enable: Boolean = true
    constructor(context: Context,
                attrs: AttributeSet,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    constructor(context: Context,
                attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context) : super(context) {
        initView(null)
    }

    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView

    private lateinit var checkBox: ImageView


    private fun initView(attrs: AttributeSet?) {
        var title = ""
        // -1 is the value tested below to fall back to black; without attrs both colors stay -1
        // and end black. Color.WHITE is also -1, so a white attribute ends black as well.
        var titleColor = -1
        var content = ""
        var contentColor = -1
        if (attrs != null) {
            val typedArray = context
                    .obtainStyledAttributes(attrs, R.styleable.baseCheckProtocolView)
            title = typedArray.getString(R.styleable.baseCheckProtocolView_check_title)
                    .orEmpty()
            titleColor = typedArray.getColor(R.styleable.baseCheckProtocolView_check_title_color,
                    Color.BLACK)
            content = typedArray.getString(R.styleable.baseCheckProtocolView_check_content)
                    .orEmpty()
            contentColor = typedArray.getColor(R.styleable.baseCheckProtocolView_check_content_color,
                    Color.BLUE)
            checked = typedArray.getBoolean(R.styleable.baseCheckProtocolView_check_checked, false)
            enable = typedArray.getBoolean(R.styleable.baseCheckProtocolView_check_enable, true)
            // Recycled after every value has been read; the typed array must not be used after
            // this.
            typedArray.recycle()
        }
        // The lateinit views are assigned right after this inflation, so every other method relies
        // on the constructor having run initView.
        View.inflate(context, R.layout.base_check_protocol_view, this)
        this.tvTitle = findViewById<TextView>(R.id.tv_title)
        this.tvContent = findViewById<TextView>(R.id.tv_content)
        this.checkBox = findViewById<ImageView>(R.id.img_rb_2)

        checkBox.isEnabled = enable
        checkBox.isSelected = checked

        if (titleColor == -1) {
            this.tvTitle.setTextColor(Color.BLACK)

        } else {
            this.tvTitle.setTextColor(titleColor)
        }
        this.tvTitle.text = if (title.isEmpty()) "" else title

        if (contentColor == -1) {
            this.tvContent.setTextColor(Color.BLACK)

        } else {
            this.tvContent.setTextColor(contentColor)
        }
        this.tvContent.text = if (content.isEmpty()) "" else content

        this.tvTitle.setOnClickListener(this)
        this.checkBox.setOnClickListener(this)
    }

}
