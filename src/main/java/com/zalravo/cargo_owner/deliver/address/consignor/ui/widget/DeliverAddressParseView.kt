/*
 * A collapsed entry that expands into a text box. Submitting sends the trimmed text as a
 * ReqParseConsignorAddress through the host activity's BaseViewModel and hands a non-empty
 * ParseAddressVoDto to the caller's callback. The constructor only inflates the layout and looks
 * up views; init must be called afterwards to store the activity and callback and wire the click
 * listeners. Without init, no listener exists and recognize returns early. Feedback at each step
 * goes through DeliverAddressParseToast: a loading view while the request runs, then a message for
 * empty input, an empty or failed result, or success.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.address.consignor.req.ParseAddressVoDto
import com.zalravo.cargo_owner.deliver.address.consignor.req.ReqParseConsignorAddress
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ViewUtils

/**
 * 智能识别模块：点击后展开输入框，识别成功后回调解析地址。
 */
class DeliverAddressParseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewCollapse: View
    private val viewExpand: View
    private val viewEntry: View
    private val etParseInput: EditText
    private val tvClear: TextView
    private val tvRecognize: TextView

    private var expanded = false
    /**
     * Serves both as the toast context and as the source of the view model; it stays null until
     * init.
     */
    private var activity: BaseActivity<*>? = null
    private var onParseSuccess: ((ParseAddressVoDto) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.deliver_address_parse_view, this, true)
        viewCollapse = findViewById(R.id.viewAddressParseCollapse)
        viewExpand = findViewById(R.id.viewAddressParseExpand)
        viewEntry = findViewById(R.id.viewAddressParseEntry)
        etParseInput = findViewById(R.id.etAddressParseInput)
        tvClear = findViewById(R.id.tvAddressParseClear)
        tvRecognize = findViewById(R.id.tvAddressParseRecognize)
    }

    /**
     * Calling this again replaces the activity, hint and callback, and the new listeners overwrite
     * the old ones.
     */
    fun init(
        activity: BaseActivity<*>,
        hint: String,
        onParseSuccess: (ParseAddressVoDto) -> Unit
    ) {
        this.activity = activity
        this.onParseSuccess = onParseSuccess
        etParseInput.hint = hint
        // Expanding is one-way: nothing in this class sets expanded back to false.
        viewEntry.setOnClickListener { expand() }
        // Only empties the field; it neither collapses the view nor cancels a request already
        // sent.
        tvClear.setOnClickListener { etParseInput.setText("") }
        // Trimming means input made only of spaces counts as empty and shows the prompt instead of
        // sending a request.
        tvRecognize.setOnClickListener { recognize(etParseInput.text.toString().trim()) }
    }

    private fun expand() {
        if (expanded) {
            return
        }
        expanded = true
        ViewUtils.setVisible(viewCollapse, false)
        ViewUtils.setVisible(viewExpand, true)
        etParseInput.requestFocus()
        // The keyboard request is posted so it runs after the visibility change and focus request
        // have been handled.
        etParseInput.post {
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(etParseInput, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun recognize(content: String) {
        // Before init, the click does nothing at all.
        val activity = this.activity ?: return
        if (TextUtils.isEmpty(content)) {
            DeliverAddressParseToast.show(activity, "请输入识别内容")
            return
        }
        // The callback dismisses this loading view first, then picks exactly one message to show.
        DeliverAddressParseToast.showLoading(activity)
        activity.getViewModel(BaseViewModel::class.java).execute(
            ReqParseConsignorAddress(content)
        ) { rsp ->
            DeliverAddressParseToast.dismiss()
            if (rsp.success()) {
                // A successful response can still carry a null payload; that case and an all-empty
                // result get the same message as a failed request.
                val result = rsp.data?.data
                if (result == null || isAllFieldsEmpty(result)) {
                    DeliverAddressParseToast.show(activity, "未识别到信息，请检查或手动填写")
                } else {
                    // The callback runs before the success toast, so if it throws, no toast is
                    // shown.
                    onParseSuccess?.invoke(result)
                    DeliverAddressParseToast.show(activity, "识别成功")
                }
            } else {
                DeliverAddressParseToast.show(activity, "未识别到信息，请检查或手动填写")
            }
        }
    }

    /**
     * True only when all nine fields are null or empty. For example, a result with only consMobile
     * filled counts as non-empty and reaches the callback.
     */
    private fun isAllFieldsEmpty(data: ParseAddressVoDto): Boolean {
        return data.consProvince.isNullOrEmpty() &&
            data.consCity.isNullOrEmpty() &&
            data.consArea.isNullOrEmpty() &&
            data.consName.isNullOrEmpty() &&
            data.consCompanyName.isNullOrEmpty() &&
            data.consMobile.isNullOrEmpty() &&
            data.consDetailAddr.isNullOrEmpty() &&
            data.consCoordinateX.isNullOrEmpty() &&
            data.consCoordinateY.isNullOrEmpty()
    }
}
