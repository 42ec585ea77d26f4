/*
 * Collects a custom number for one waybill or a batch of them and hands it to a caller-supplied
 * callback. The caller builds it through `instance`, which sets the batch flag, record count,
 * prefilled text and callback. `bindView` then reads those values to pick the title, wire the two
 * buttons, cap the input and keep a live character counter. On confirm, the trimmed text is passed
 * through `StringUtils.replaceKE`, a null result becomes an empty string, and the callback gets it
 * with the batch flag before the dialog closes.
 */
package com.zalravo.cargo_owner.order

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ex.visible
import kotlinx.android.synthetic.main.waybill_custom_numbering_dialog.*

class WayBillCustomNumberingDialog : BaseDialog() {

    private var batch: Boolean = false
    private var size: String? = null
    private var callBack: Callback? = null
    private var selfContent: String? = null

    interface Callback {
        fun onClick(content: String, isBatch: Boolean)
    }

    companion object {
        @JvmStatic
        fun instance(batch:Boolean, size: Int, selfContent: String? = null, callBack: Callback): WayBillCustomNumberingDialog {
            return WayBillCustomNumberingDialog().also {
                it.batch = batch
                // Stored as text only because it is interpolated into the batch subtitle.
                it.size = size.toString()
                it.callBack = callBack
                it.selfContent = selfContent
            }
        }
    }

    override fun getDialogLayout(): Int {
        return R.layout.waybill_custom_numbering_dialog
    }

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(35, 0)
        // Only batch mode shows the second title line, which reports how many records were
        // selected.
        if (batch) {
            tvTitle.text = "批量设置自定义编号"
            tvTitle1.text = "一共选择了${size}条记录"
            tvTitle1.visible = true
        } else {
            tvTitle.text = "设置自定义编号"
            tvTitle1.visible = false
        }
        tv_cancel.setOnClickListener {
            dismiss()
        }

        tv_sure.setOnClickListener {
            var _str = edit_code.text.toString().trim()
            
            // orEmpty guarantees the callback a non-null string even if replaceKE yields null.
            callBack?.onClick(StringUtils.replaceKE(_str).orEmpty(), batch)
            dismiss()
        }

        edit_code.filters = arrayOf(InputFilter.LengthFilter(100))
        edit_code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty or null text resets the counter to 0/100.
                if(TextUtils.isEmpty(s)){
                    tv_code_size.text = "${0}/100"
                }
                if (s != null && s.length > 100) {
                    return
                }
                if (s != null) {
                    tv_code_size.text = "${s.length}/100"
                }
            }
        })

        // Runs after the watcher is attached, so the prefilled text also updates the counter; a
        // null selfContent gives empty text and 0/100.
        edit_code.setText(selfContent?:"")
    }

    override fun getDialogTag(): String {
        return "WayBillCustomNumberingDialog"
    }
}
