/*
 * A white search bar that inflates its own layout and connects a back button, a search button, a
 * clear button and the keyboard search action to callbacks the caller sets. Every constructor
 * calls initView before initData, so the layout exists before any view lookup. An RxBinding
 * subscription on the text field shows or hides the clear button and adjusts the padding, and it
 * is disposed when the view is detached. setSearchEmpty decides whether both the search button and
 * the keyboard action go through onSearch or onSearchV1.
 */
package com.zalravo.cargo_owner.deliver.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.jakewharton.rxbinding2.widget.RxTextView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.keyboard.KeyboardUtil

import io.reactivex.disposables.Disposable

class DeliverSearchBar : ConstraintLayout {

    /**
     * When true, searches go through onSearchV1, which passes even an empty trimmed query to
     * onSearchBlock; when false, empty queries are refused with a toast.
     */
    private var searchEmpty: Boolean = false
    var onSearchBlock: (String) -> Unit = {}
    var onClearBlock: () -> Unit = {}
    /**
     * Called on a back click. Returning true hides the keyboard and finishes the host Activity;
     * returning false leaves the back click to the caller.
     */
    var onBackBlock: () -> Boolean = { true }

    constructor(context: Context) : super(context) {
        initView()
        initData()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
        initData()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
        initData()
    }

    private fun initView() {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setBackgroundColor(Color.WHITE)
        // Inflates with this view as root, so the layout's views become children of the bar and
        // findViewById can find them in initData.
        LayoutInflater.from(context).inflate(
            R.layout.deliver_search_bar_view,
            this
        )
    }

    /**
     * Assigned in initData, which every constructor calls. onDetachedFromWindow still checks
     * isInitialized before it disposes.
     */
    private lateinit var disposable: Disposable

    private fun initData() {
        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            if (onBackBlock()) {
                val context = context
                // The view only finishes its host when its context is an Activity; with any other
                // context, the back click does nothing after the callback.
                if (context is Activity) {
                    KeyboardUtil.hideKeyboard(findViewById<EditText>(R.id.search_title))
                    context.finish()
                }
            }
        }
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            if (searchEmpty) {
                onSearchV1()
            } else {
                onSearch()
            }
        }

        findViewById<ImageView>(R.id.btn_clear).setOnClickListener {
            findViewById<EditText>(R.id.search_title).setText("")
            onClearBlock()
        }

        // Runs on each text change. While there is text, the right padding widens to 35dp to leave
        // room for the clear button. When the field is empty, the padding drops to 5dp and the
        // button is hidden.
        disposable = RxTextView.textChanges(findViewById<TextView>(R.id.search_title))
            .map { c -> c.toString() }
            .subscribe { c ->
                val show = c.isNotEmpty()
                if (show) {
                    findViewById<EditText>(R.id.search_title).setPadding(
                        ResUtil.dp2px(30f),
                        0,
                        ResUtil.dp2px(35f),
                        0
                    )
                } else {
                    findViewById<EditText>(R.id.search_title).setPadding(
                        ResUtil.dp2px(30f),
                        0,
                        ResUtil.dp2px(5f),
                        0
                    )
                }

                ViewUtil.setVisible(findViewById<ImageView>(R.id.btn_clear), show)
            }
        findViewById<EditText>(R.id.search_title).setOnEditorActionListener(
            object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                    // Only the keyboard search action is handled and consumed; other actions
                    // return false, so their default behaviour still runs.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (searchEmpty) {
                            onSearchV1()
                        } else {
                            onSearch()
                        }
                        return true
                    }
                    return false
                }
            })
    }

    private fun onSearch() {
        val text = findViewById<EditText>(R.id.search_title).text.toString().trim()
        // A blank or all-space query shows the field's hint as a long toast instead of searching,
        // and the keyboard stays open.
        if (text.isEmpty()) {
            Toast.makeText(context, findViewById<EditText>(R.id.search_title).hint, Toast.LENGTH_LONG)
                .show()
        } else {
            KeyboardUtil.hideKeyboard(findViewById<EditText>(R.id.search_title))
            onSearchBlock(text)
        }
    }

    fun hideBackIcon() {
        ViewUtil.setVisible(findViewById<ImageView>(R.id.img_back), false)
    }

    /**
     * Unlike onSearch, this has no empty check, so onSearchBlock may receive an empty string.
     */
    private fun onSearchV1() {
        val text = findViewById<EditText>(R.id.search_title).text.toString().trim()
        KeyboardUtil.hideKeyboard(findViewById<EditText>(R.id.search_title))
        onSearchBlock(text)
    }

    /**
     * The flag is read on each search click or keyboard action, so it can be changed at any time.
     */
    fun setSearchEmpty(searchEmpty: Boolean) {
        this.searchEmpty = searchEmpty
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (::disposable.isInitialized) {
            disposable.dispose()
        }
    }

    fun setHint(hint: String) {
        findViewById<EditText>(R.id.search_title).setHint(hint)
    }

    fun setTextSize(size: Float) {
        findViewById<EditText>(R.id.search_title).setTextSize(size)
    }

    /**
     * Returns the search EditText itself rather than its text, so callers can read or change the
     * field directly.
     */
    fun getText(): EditText {
        return findViewById<EditText>(R.id.search_title)
    }
}
