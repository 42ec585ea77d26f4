/*
 * Provides a white vertical panel with two fields for a minimum and maximum humidity. Each field
 * accepts only integer text from 0 to 100, which a shared input filter enforces as the user types.
 * Every edit in either field reports both trimmed values to one optional listener, and
 * getHumidityRange joins the two values into one display string. The three constructors repeat the
 * same setup, so a change to one must be copied to the others.
 */
package com.zalravo.comm.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import com.zalravo.cargo_owner.libcomm.R
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ViewUtils

class AddOrderHumidityRangeView : LinearLayout {

    /**
     * Rejects an edit when the resulting text is not an integer within [min, max].
     */
    private class IntRangeInputFilter(private val min: Int, private val max: Int) : InputFilter {
        /**
         * Builds the text the field would hold after the edit by splicing source[start, end) into
         * dest at [dstart, dend). Returning null keeps the edit and returning an empty string
         * drops it. Example: dest "10" plus "5" typed at the end gives "105", which is out of
         * range and so rejected.
         */
        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
            if (source == null) return null
            // An empty source is a deletion, and deletions always pass, so the field can be
            // emptied even though empty text is not a number.
            if (source.isEmpty()) return null
            val sourceStr = source.toString().substring(start, end)
            val destStr = StringBuilder(dest ?: "").replace(dstart, dend, sourceStr).toString()
            if (destStr.isEmpty()) return null
            return try {
                // Text with non-digits, or digits beyond the Int range, fails toInt and is
                // rejected.
                val num = destStr.toInt()
                if (num in min..max) null else ""
            } catch (e: NumberFormatException) {
                ""
            }
        }
    }

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        val rootView = LayoutInflater.from(context).inflate(R.layout.deliver_add_order_humidity_range_view, this)
        CommUtils.setEditTextInputType(rootView.findViewById(R.id.etHumidityMin), 2)
        CommUtils.setEditTextInputType(rootView.findViewById(R.id.etHumidityMax), 2)
        // The filter keeps only its two bounds and no per-field state, so both fields can share
        // one instance.
        val filter = IntRangeInputFilter(0, 100)
        rootView.findViewById<EditText>(R.id.etHumidityMin).filters = arrayOf(filter)
        rootView.findViewById<EditText>(R.id.etHumidityMax).filters = arrayOf(filter)
        setupTextWatchers()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        val rootView = LayoutInflater.from(context).inflate(R.layout.deliver_add_order_humidity_range_view, this)
        CommUtils.setEditTextInputType(rootView.findViewById(R.id.etHumidityMin), 2)
        CommUtils.setEditTextInputType(rootView.findViewById(R.id.etHumidityMax), 2)
        val filter = IntRangeInputFilter(0, 100)
        rootView.findViewById<EditText>(R.id.etHumidityMin).filters = arrayOf(filter)
        rootView.findViewById<EditText>(R.id.etHumidityMax).filters = arrayOf(filter)
        setupTextWatchers()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        val rootView = LayoutInflater.from(context).inflate(R.layout.deliver_add_order_humidity_range_view, this)
        CommUtils.setEditTextInputType(rootView.findViewById(R.id.etHumidityMin), 2)
        CommUtils.setEditTextInputType(rootView.findViewById(R.id.etHumidityMax), 2)
        val filter = IntRangeInputFilter(0, 100)
        rootView.findViewById<EditText>(R.id.etHumidityMin).filters = arrayOf(filter)
        rootView.findViewById<EditText>(R.id.etHumidityMax).filters = arrayOf(filter)
        setupTextWatchers()
    }

    /**
     * While this is null, edits are ignored. setMinHumidity, setMaxHumidity and clear also trigger
     * it, because the watchers react to setText as well as to typing.
     */
    private var onTextChangedListener: ((min: String?, max: String?) -> Unit)? = null

    private fun setupTextWatchers() {
        findViewById<EditText>(R.id.etHumidityMin)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                notifyTextChanged()
            }
        })
        findViewById<EditText>(R.id.etHumidityMax)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                notifyTextChanged()
            }
        })
    }

    private fun notifyTextChanged() {
        onTextChangedListener?.invoke(getMinHumidity(), getMaxHumidity())
    }

    fun setOnTextChangedListener(listener: (min: String?, max: String?) -> Unit) {
        onTextChangedListener = listener
    }

    fun getMinHumidity(): String? {
        // Returns null rather than an empty string when the field is blank or holds only
        // whitespace, so callers have one case to test.
        return findViewById<EditText>(R.id.etHumidityMin)?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
    }

    fun setMinHumidity(value: String?) {
        findViewById<EditText>(R.id.etHumidityMin)?.setText(value ?: "")
    }

    fun getMaxHumidity(): String? {
        return findViewById<EditText>(R.id.etHumidityMax)?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
    }

    fun setMaxHumidity(value: String?) {
        findViewById<EditText>(R.id.etHumidityMax)?.setText(value ?: "")
    }

    /**
     * The min is set first, so the listener fires twice: first with the new min and the old max,
     * then with both new values.
     */
    fun setHumidityRange(min: String?, max: String?) {
        setMinHumidity(min)
        setMaxHumidity(max)
    }

    /**
     * Examples: min "30" and max "60" give "30~60"; only max "60" gives "60"; only min "30" gives
     * "30"; both blank give "". A single value does not show which bound it came from.
     */
    fun getHumidityRange(): String {
        val min = getMinHumidity()
        val max = getMaxHumidity()
        return when {
            min.isNullOrEmpty() && max.isNullOrEmpty() -> ""
            min.isNullOrEmpty() -> max ?: ""
            max.isNullOrEmpty() -> min
            else -> "$min~$max"
        }
    }

    fun clear() {
        findViewById<EditText>(R.id.etHumidityMin)?.setText("")
        findViewById<EditText>(R.id.etHumidityMax)?.setText("")
    }

    fun setTvHumidityRangeTitleVisible(visible: Boolean) {
        ViewUtils.setInVisible(findViewById(R.id.tvHumidityRangeTitle), visible)
    }

    fun setEnable(enable: Boolean) {
        findViewById<EditText>(R.id.etHumidityMin)?.isEnabled = enable
        findViewById<EditText>(R.id.etHumidityMax)?.isEnabled = enable
    }
}
