/*
 * Provides a horizontal search bar built from an inflated binding, and forwards user actions to a
 * single SeachContentListener. Every text edit updates the clear icon's visibility and reports the
 * full current text. The search button and the keyboard's search action both send the current
 * text. The back button calls doCancel. The clear button empties the field, which runs
 * afterTextChanged again and reports an empty string. hideKeyboard is a standalone helper that
 * does not depend on the bar's state.
 */
package com.zalravo.cargo_owner.order.transport.wight

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.databinding.OrderTransportSearchLayoutBinding
import com.zalravo.comm.utils.ResUtil

class TransportSearchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), View.OnClickListener, TextWatcher {
    /**
     * The two-argument inflate attaches the layout's views directly as children of this
     * LinearLayout.
     */
    private val binding: OrderTransportSearchLayoutBinding =
        OrderTransportSearchLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The padding values are converted to pixels once, at construction.
     */
    private val dp33: Int = ResUtil.dp2px(33f)
    private val dp36: Int = ResUtil.dp2px(36f)

    init {
        this.orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.color.white)
        setPadding(0, ResUtil.dp2px(7f), 0, ResUtil.dp2px(7f))
        binding.searchEt.addTextChangedListener(this)
        binding.searchTv.setOnClickListener(this)
        binding.imgClear.setOnClickListener(this)
        binding.imgBack.setOnClickListener(this)
        // Returns true only for IME_ACTION_SEARCH, which consumes that action; any other action
        // falls through to the default handling.
        binding.searchEt.setOnEditorActionListener { v, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                handled = true
                seachContentListener?.doSearchListener(binding.searchEt.text.toString())
            }
            handled
        }
    }

    /**
     * While this is null, searches, cancels and text changes are silently dropped.
     */
    var seachContentListener: SeachContentListener? = null

    fun setOnSearchListener(searchListener: SeachContentListener?) {
        this.seachContentListener = searchListener
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.img_back -> {
                seachContentListener?.doCancel()
            }
            R.id.search_tv -> {
                seachContentListener?.doSearchListener(binding.searchEt.text.toString())
            }
            R.id.img_clear -> {
                // Setting empty text fires afterTextChanged, which hides the clear icon and
                // notifies the listener.
                binding.searchEt.setText("")
            }
            else -> {}
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable) {
        // Both branches apply the same padding, so only the clear icon's visibility differs.
        if (TextUtils.isEmpty(editable)) {
            binding.imgClear.visibility = GONE
            binding.searchEt.setPadding(dp33, 0, dp36, 0)
        } else {
            binding.imgClear.visibility = VISIBLE
            binding.searchEt.setPadding(dp33, 0, dp36, 0)
        }
        // Also fires for text set in code, such as setSearchEtContent and the clear button.
        seachContentListener?.onTextChanged(binding.searchEt.text.toString())
    }


    fun setSearchEtHintText(text: String?) {
        binding.searchEt.hint = text
    }


    fun setSearchEtContent(text: String?) {
        binding.searchEt.setText(text)
    }

    interface SeachContentListener {
        fun doSearchListener(searchContent: String)
        fun doCancel()
        fun onTextChanged(charSequence:String)
    }

    /**
     * Returns false for a null view. Otherwise it returns whether the input method accepted the
     * hide request for the view's window token, so the view should be attached to a window.
     */
    fun hideKeyboard(view: View?): Boolean {
        view ?: return false
        val imm =
            view.context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
