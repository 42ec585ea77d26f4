/*
 * A search bar view like SearchLayout, built on its own layout that adds a title view beside the
 * input field and the search button. Button clicks and the keyboard search action both run
 * search(), which hides the soft keyboard and hands the trimmed input, together with the title
 * view, to the listener. Clicks on the title go to onClickTitle. XML attributes are read through
 * the SearchLayout styleable, so this view accepts the same hint, button text and button color
 * attributes.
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

class SearchLayout1 : FrameLayout, View.OnClickListener {
    private var listener: SearchListener? = null

    interface SearchListener {
        /**
         * Receives the title TextView along with the query, so the listener can read or change it
         * at search time.
         */
        fun onSearch(content: String,textView: TextView)
        fun onClickTitle(textView: TextView)
        fun onClearContent(content: String) {}
    }

    /**
     * Skips initAttrs, so the hint and button text from the layout are kept.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
        // Runs after init because it edits views that exist only once view_search_1 has been
        // inflated.
        initAttrs(attrs)
    }

    private fun init() {
        View.inflate(context, R.layout.view_search_1,this)
        findViewById<TextView>(R.id.tvSearch).setOnClickListener(this)
        UtilRxView.afterTextChangeEvents(findViewById<TextView>(R.id.etContent), 300) {
            listener?.onClearContent("$it")
        }
        // The title view is looked up again at click time and passed on; with no listener set, the
        // click does nothing.
        findViewById<TextView>(R.id.tvTitle).setOnClickListener {
            listener?.onClickTitle(findViewById<TextView>(R.id.tvTitle))
        }
        findViewById<EditText>(R.id.etContent).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returns true only for the search action, which consumes it; other actions return
                // false and fall through to the field's default handling.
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
        if (null == attrs){
            return
        }

        val typedArray =
            context?.theme?.obtainStyledAttributes(attrs, R.styleable.SearchLayout, 0, 0)!!
        var hint = typedArray.getString(R.styleable.SearchLayout_search_hint) ?: "请填写"
        var search_btn = typedArray.getString(R.styleable.SearchLayout_search_button_text) ?: "搜索"
        var textColorButton: Int =
            typedArray.getColor(R.styleable.SearchLayout_search_button_text_color, 0)

        // A color of 0 counts as not set, so the layout's own button color is kept.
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
        // Trims the query, e.g. "  abc " becomes "abc", and passes the title view as the second
        // argument; empty input is still delivered as an empty string.
        listener?.onSearch("${findViewById<EditText>(R.id.etContent).text.toString().trim()}",findViewById<TextView>(R.id.tvTitle))
    }

    fun setListener(listener: SearchListener) {
        this.listener = listener
    }

    fun getEditText() : EditText{
        return findViewById(R.id.etContent)
    }

    fun getEditContent() : String {
        // Uses the same trimming as search(), so it matches the text onSearch would receive.
        return findViewById<EditText>(R.id.etContent).text.toString().trim()
    }

    fun setEditText(content : String) {
        findViewById<EditText>(R.id.etContent).setText(content)
    }

}
