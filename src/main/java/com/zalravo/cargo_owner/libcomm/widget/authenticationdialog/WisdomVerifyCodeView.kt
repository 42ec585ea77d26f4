/*
 * Builds a four-cell verification code entry out of the inflated verify_code_view layout, and
 * drives typing, deleting and focus between its four LastInputEditText cells. All four cells share
 * one text watcher, one key listener and one focus listener, so each handler works out which cell
 * is active from focus and cell ids rather than from its arguments. Typing a character moves focus
 * forward, and Delete on an empty cell clears and focuses the previous one. The focus handler
 * redirects a tapped cell towards the next cell that needs input. After every text change the
 * listener receives the joined code and whether it has four characters.
 */
package com.zalravo.cargo_owner.libcomm.widget.authenticationdialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.zalravo.cargo_owner.libcomm.R

class WisdomVerifyCodeView : LinearLayout {

    /**
     * Gets autoCommit after every text change in any cell; while null, edits still move focus but
     * nothing is reported.
     */
    private var mListener: Listener? = null

    /**
     * Every constructor calls init from its body, which runs after the textWatcher, onKeyListener
     * and onFocusChangeListener initializers, so those handlers already exist when init attaches
     * them.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // The layout is inflated with a null root, so the explicit MATCH_PARENT by WRAP_CONTENT
        // params decide its size inside this LinearLayout.
        addView(LayoutInflater.from(context).inflate(R.layout.verify_code_view, null), LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The same watcher instance serves all cells, so afterTextChanged cannot tell from its
        // Editable which cell changed and relies on which cell has focus.
        findViewById<LastInputEditText>(R.id.et_input_1).addTextChangedListener(textWatcher)
        findViewById<LastInputEditText>(R.id.et_input_2).addTextChangedListener(textWatcher)
        findViewById<LastInputEditText>(R.id.et_input_3).addTextChangedListener(textWatcher)
        findViewById<LastInputEditText>(R.id.et_input_4).addTextChangedListener(textWatcher)
        findViewById<LastInputEditText>(R.id.et_input_1).setOnKeyListener(onKeyListener)
        findViewById<LastInputEditText>(R.id.et_input_2).setOnKeyListener(onKeyListener)
        findViewById<LastInputEditText>(R.id.et_input_3).setOnKeyListener(onKeyListener)
        findViewById<LastInputEditText>(R.id.et_input_4).setOnKeyListener(onKeyListener)


        findViewById<LastInputEditText>(R.id.et_input_1).onFocusChangeListener = onFocusChangeListener
        findViewById<LastInputEditText>(R.id.et_input_2).onFocusChangeListener = onFocusChangeListener
        findViewById<LastInputEditText>(R.id.et_input_3).onFocusChangeListener = onFocusChangeListener
        findViewById<LastInputEditText>(R.id.et_input_4).onFocusChangeListener = onFocusChangeListener
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            // Only a cell that now holds exactly one character is advanced: typing 7 into focused
            // cell 2 gives it the filled background and moves focus to cell 3. Cell 4 gets the
            // background but keeps focus, and setText("") gives length 0, so clearing never moves
            // focus here.
            val length: Int = s.toString().length
            if (length == 1) {
                if (findViewById<LastInputEditText>(R.id.et_input_1).hasFocus()) {
                    findViewById<LastInputEditText>(R.id.et_input_1).setBackgroundResource(BG_NOT_EMPTY)
                    findViewById<LastInputEditText>(R.id.et_input_2).requestFocus()
                } else if (findViewById<LastInputEditText>(R.id.et_input_2).hasFocus()) {
                    findViewById<LastInputEditText>(R.id.et_input_2).setBackgroundResource(BG_NOT_EMPTY)
                    findViewById<LastInputEditText>(R.id.et_input_3).requestFocus()
                } else if (findViewById<LastInputEditText>(R.id.et_input_3).hasFocus()) {
                    findViewById<LastInputEditText>(R.id.et_input_3).setBackgroundResource(BG_NOT_EMPTY)
                    findViewById<LastInputEditText>(R.id.et_input_4).requestFocus()
                } else if (findViewById<LastInputEditText>(R.id.et_input_4).hasFocus()) {
                    findViewById<LastInputEditText>(R.id.et_input_4).setBackgroundResource(BG_NOT_EMPTY)
                }
            }
            // Runs for every change, including clears, so a partial code is reported too: cells 1
            // and 2 filled give ("12", false), all four give ("1234", true).
            if (mListener != null) {
                mListener?.autoCommit(inputValue, inputValue.length == 4)
            }
        }
    }
    /**
     * Only Delete key-down is handled, and it always returns false so the cell's own deletion
     * still runs. In cell 4 with one character, only its background is reset before that character
     * goes. In an empty cell 4, 3 or 2, the previous cell is cleared, reset and focused; cell 1
     * and cells 2 or 3 holding text fall through to the default handling.
     */
    private val onKeyListener = View.OnKeyListener { v, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            if (findViewById<LastInputEditText>(R.id.et_input_4).hasFocus() && findViewById<LastInputEditText>(R.id.et_input_4).text.length == 1) {
                findViewById<LastInputEditText>(R.id.et_input_4).setBackgroundResource(BG_EMPTY)
            } else if (findViewById<LastInputEditText>(R.id.et_input_4).hasFocus() && findViewById<LastInputEditText>(R.id.et_input_4).text.length == 0) {
                // Making the cell focusable in touch mode before requestFocus lets the focus move
                // even when the user is in touch mode.
                findViewById<LastInputEditText>(R.id.et_input_3).isFocusableInTouchMode = true
                findViewById<LastInputEditText>(R.id.et_input_3).setBackgroundResource(BG_EMPTY)
                findViewById<LastInputEditText>(R.id.et_input_3).setText("")
                findViewById<LastInputEditText>(R.id.et_input_3).requestFocus()
            } else if (findViewById<LastInputEditText>(R.id.et_input_3).hasFocus() && findViewById<LastInputEditText>(R.id.et_input_3).text.length == 0) {
                findViewById<LastInputEditText>(R.id.et_input_2).isFocusableInTouchMode = true
                findViewById<LastInputEditText>(R.id.et_input_2).setBackgroundResource(BG_EMPTY)
                findViewById<LastInputEditText>(R.id.et_input_2).setText("")
                findViewById<LastInputEditText>(R.id.et_input_2).requestFocus()
            } else if (findViewById<LastInputEditText>(R.id.et_input_2).hasFocus() && findViewById<LastInputEditText>(R.id.et_input_2).text.length == 0) {
                findViewById<LastInputEditText>(R.id.et_input_1).isFocusableInTouchMode = true
                findViewById<LastInputEditText>(R.id.et_input_1).setBackgroundResource(BG_EMPTY)
                findViewById<LastInputEditText>(R.id.et_input_1).setText("")
                findViewById<LastInputEditText>(R.id.et_input_1).requestFocus()
            }
        }
        false
    }
    /**
     * Acts only when a cell gains focus. A cell that already holds a non-blank character passes
     * focus forward, and an empty cell whose predecessor is blank passes it back. These redirects
     * chain: tapping cell 3 while cells 1 and 2 are empty moves focus to cell 2, whose own handler
     * then sends it on to cell 1.
     */
    private val onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            when {
                // Cell 1 has no predecessor, so it can only push focus forward.
                v.id == R.id.et_input_1 -> {
                    if (findViewById<LastInputEditText>(R.id.et_input_1).text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        findViewById<LastInputEditText>(R.id.et_input_2).requestFocus()
                        findViewById<LastInputEditText>(R.id.et_input_2).findFocus()
                    }
                }
                v.id == R.id.et_input_2 -> {
                    if (findViewById<LastInputEditText>(R.id.et_input_2).text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        findViewById<LastInputEditText>(R.id.et_input_3).requestFocus()
                        findViewById<LastInputEditText>(R.id.et_input_3).findFocus()
                    } else if (findViewById<LastInputEditText>(R.id.et_input_1).text.toString().trim { it <= ' ' }.isEmpty()) {
                        findViewById<LastInputEditText>(R.id.et_input_1).requestFocus()
                        findViewById<LastInputEditText>(R.id.et_input_1).findFocus()
                    }
                }
                v.id == R.id.et_input_3 -> {
                    if (findViewById<LastInputEditText>(R.id.et_input_3).text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        findViewById<LastInputEditText>(R.id.et_input_4).requestFocus()
                        findViewById<LastInputEditText>(R.id.et_input_4).findFocus()
                    } else if (findViewById<LastInputEditText>(R.id.et_input_2).text.toString().trim { it <= ' ' }.isEmpty()) {
                        findViewById<LastInputEditText>(R.id.et_input_2).requestFocus()
                        findViewById<LastInputEditText>(R.id.et_input_2).findFocus()
                    }
                }
                // Cell 4 has no successor, so it can only pull focus back.
                v.id == R.id.et_input_4 -> {
                    // 为空返回true
                    if (findViewById<LastInputEditText>(R.id.et_input_3).text.toString().trim { it <= ' ' }.isEmpty()) {
                        findViewById<LastInputEditText>(R.id.et_input_3).requestFocus()
                        findViewById<LastInputEditText>(R.id.et_input_3).findFocus()
                    }
                }
            }
        }
    }

    /**
     * Joins the trimmed text of cells 1 to 4 in order. Blank cells add nothing, so the positions
     * close up: cells "1", "", "3", "" give "13", of length 2.
     */
    val inputValue: String
        get() =
            StringBuilder().append(findViewById<LastInputEditText>(R.id.et_input_1).text.toString().trim { it <= ' ' })
                    .append(findViewById<LastInputEditText>(R.id.et_input_2).text.toString().trim { it <= ' ' })
                    .append(findViewById<LastInputEditText>(R.id.et_input_3).text.toString().trim { it <= ' ' })
                    .append(findViewById<LastInputEditText>(R.id.et_input_4).text.toString().trim { it <= ' ' })
                    .toString()

    /**
     * Each setText fires the watcher, so the listener is called four times with a shrinking code
     * before focus returns to cell 1. Cell 1 is empty by then, so its focus handler keeps focus
     * there.
     */
    fun clearText() {
        findViewById<LastInputEditText>(R.id.et_input_1).setText("")
        findViewById<LastInputEditText>(R.id.et_input_2).setText("")
        findViewById<LastInputEditText>(R.id.et_input_3).setText("")
        findViewById<LastInputEditText>(R.id.et_input_4).setText("")
        findViewById<LastInputEditText>(R.id.et_input_1).requestFocus()
    }

    /**
     * Returns this view so the call can be chained after construction.
     */
    fun setListener(listener: Listener?): WisdomVerifyCodeView {
        mListener = listener
        return this@WisdomVerifyCodeView
    }

    /**
     * inputText is the same joined string as inputValue, and isFull is true only when that string
     * has exactly four characters.
     */
    interface Listener {
        fun autoCommit(inputText: String?, isFull: Boolean)
    }

    companion object {
        /**
         * Selector drawable set on a cell once a character is typed into it; BG_EMPTY is set back
         * when Delete clears a cell.
         */
        private val BG_NOT_EMPTY = R.drawable.base_selector_authentication_code_bg_not_empty
        private val BG_EMPTY = R.drawable.base_selector_authentication_code_bg_empty
    }
}
