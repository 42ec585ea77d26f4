/*
 * A search bar view: it inflates a layout holding an input field and a search button, applies
 * hint, button text and button color from XML attributes, and reports to one SearchListener. A
 * search starts either from a button click or from the keyboard's search action, and both paths go
 * through search(), which hides the soft keyboard and then hands over the trimmed input. The
 * listener lives in a single field set by setListener, and until it is set every callback is
 * skipped.
 */
package com.zalravo.cargo_owner.libcomm.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.libcomm.R

class SearchLayout : FrameLayout, View.OnClickListener {
    private var listener: SearchListener? = null

    interface SearchListener {
        fun onSearch(content: String)
        /**
         * Has an empty default body, so an implementer that only cares about searches need not
         * override it.
         */
        fun onClearContent(content: String) {}
    }

    /**
     * Unlike the other two constructors this one skips initAttrs, so the layout's own hint and
     * button text stay.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // init must run first, because initAttrs looks up tvSearch and etContent, which exist only
        // after inflation.
        init()
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
        initAttrs(attrs)
    }

    private fun init() {
        View.inflate(context, R.layout.view_search,this)
        findViewById<TextView>(R.id.tvSearch).setOnClickListener(this)
        // Forwards the lambda's argument, turned into a string by the template, to onClearContent;
        // the value 300 is passed to UtilRxView as given.
        UtilRxView.afterTextChangeEvents(findViewById<TextView>(R.id.etContent), 300) {
            listener?.onClearContent("$it")
        }
        findViewById<EditText>(R.id.etContent).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returns true only for the search action, which consumes it; any other action
                // returns false so the field's default handling still runs.
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                    true
                } else {
                    false
                }
            }

        })
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (null == attrs)
            return
        val typedArray =
            context?.theme?.obtainStyledAttributes(attrs, R.styleable.SearchLayout, 0, 0)!!
        var hint = typedArray.getString(R.styleable.SearchLayout_search_hint) ?: "请填写"
        var search_btn = typedArray.getString(R.styleable.SearchLayout_search_button_text) ?: "搜索"
        var textColorButton: Int =
            typedArray.getColor(R.styleable.SearchLayout_search_button_text_color, 0)

        // 0 is read as not set, so the layout's color stays; a color whose value is 0 cannot be
        // applied through this attribute.
        if (textColorButton != 0) {
            findViewById<TextView>(R.id.tvSearch).setTextColor(textColorButton)
        }

        findViewById<EditText>(R.id.etContent).hint = hint
        findViewById<TextView>(R.id.tvSearch).text = search_btn

        typedArray.recycle()

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSearch -> {
                search()
            }
        }
    }

    private fun search() {
        val applicationContext = findViewById<EditText>(R.id.etContent).context.applicationContext
        val imm = applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            findViewById<EditText>(R.id.etContent).windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        );
        // The text is trimmed before delivery, e.g. "  abc " becomes "abc"; blank input is still
        // delivered, as an empty string.
        listener?.onSearch("${findViewById<EditText>(R.id.etContent).text.toString().trim()}")
    }

    fun setListener(listener: SearchListener) {
        this.listener = listener
    }

    fun getEditText() : EditText{
        return findViewById(R.id.etContent)
    }

    /**
     * Trimmed the same way as in search(), so the result matches what onSearch would receive.
     */
    fun getEditContent() : String {
        return findViewById<EditText>(R.id.etContent).text.toString().trim()
    }

    fun setEditText(content : String) {
        findViewById<EditText>(R.id.etContent).setText(content)
    }

}
