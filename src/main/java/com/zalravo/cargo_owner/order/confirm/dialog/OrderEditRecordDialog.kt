/*
 * Displays a read-only record of an order's money snapshot by filling labelled text views from a
 * ReceiptMoneySnapShotObj. The caller must hand over the snapshot through setData before the view
 * is bound. bindView then formats the money fields with setMoneyText and turns the JSON deduction
 * list into a single line of text. If no snapshot was set, the detail views keep whatever the
 * layout gives them, and both the close icon and the OK button only dismiss.
 */
package com.zalravo.cargo_owner.order.confirm.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.ConsignorDeduction
import com.zalravo.cargo_owner.order.confirm.bean.ReceiptMoneySnapShotObj
import com.zalravo.comm.data.getOrderPriceEnumTitle
import com.zalravo.comm.ui.BaseDialog

class OrderEditRecordDialog : BaseDialog() {

    override fun getDialogLayout(): Int = R.layout.dialog_order_edit_record

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        reAdjustView(15, 15)

        view.findViewById<ImageView>(R.id.ivColse).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            dismiss()
        }
        mItem?.let { item ->
            setMoneyText(view.findViewById<TextView>(R.id.consignorRateMoney), item.consignorRateMoney)
            setMoneyText(view.findViewById<TextView>(R.id.consignorNoRateMoney), item.consignorNoRateMoney)
            // The field holds a JSON array of ConsignorDeduction entries. Each entry becomes
            // "reason label,type label,money", and the entries are joined with "|". For example,
            // two entries with money 50 and 20 give "label,label,50|label,label,20". A null or
            // empty string leaves the view empty.
            view.findViewById<TextView>(R.id.deductionDetail).text = item.consignorDeduction?.takeIf { it.isNotEmpty() }?.let { str ->
                val rspConsignorDeductions = Gson().fromJson(str, Array<ConsignorDeduction>::class.java)
                rspConsignorDeductions?.joinToString("|") {
                    "${getReasonStr(it.reason)},${getTypeStr(it.type)},${it.money}"
                }
            } ?: ""
            setMoneyText(view.findViewById<TextView>(R.id.deductionRateMoney), item.deductionRateMoney)
            setMoneyText(view.findViewById<TextView>(R.id.deductionNoRateMoney), item.deductionNoRateMoney)
            view.findViewById<TextView>(R.id.overLossRuleName).text = item.overLossRuleName ?: ""
            setMoneyText(view.findViewById<TextView>(R.id.releaseLossConsignorRateMoney), item.releaseLossConsignorRateMoney)
            setMoneyText(view.findViewById<TextView>(R.id.releaseLossConsignorNoRateMoney), item.releaseLossConsignorNoRateMoney)
            view.findViewById<TextView>(R.id.ignoreSmallChangeType).text = getOrderPriceEnumTitle(item.ignoreSmallChangeType)
            setMoneyText(view.findViewById<TextView>(R.id.ignoreSmallChangeMoney), item.ignoreSmallChangeMoney)
        }
    }
    /**
     * A null or empty amount shows nothing rather than a bare currency suffix, while "12.5"
     * becomes "12.5元".
     */
    private fun setMoneyText(view: TextView, value: String?) {
        view.text = if (value.isNullOrEmpty()) {
            ""
        } else {
            "${value}元"
        }
    }

    /**
     * Codes outside "1" to "5", including null, give an empty label, so an entry with an unknown
     * reason shows a blank first part, such as ",label,50".
     */
    private fun getReasonStr(reason: String?): String {
        return when (reason) {
            "1" -> "运费浮动"
            "2" -> "延时扣款"
            "3" -> "磅差费用"
            "4" -> "装卸货费"
            "5" -> "信息费"
            else -> ""
        }
    }

    /**
     * Only "1" and "2" have labels, and any other value, null included, yields an empty string.
     */
    private fun getTypeStr(type: String?): String {
        return when (type) {
            "1" -> "加款"
            "2" -> "扣款"
            else -> ""
        }
    }

    override fun getDialogTag(): String = "OrderEditRecordDialog"

    private var mItem: ReceiptMoneySnapShotObj? = null

    /**
     * Returns the same dialog so that the call can be chained before the dialog is shown.
     */
    fun setData(mReceiptMoneySnapShotObj: ReceiptMoneySnapShotObj): OrderEditRecordDialog {
        this.apply {
            mItem = mReceiptMoneySnapShotObj
        }
        return this
    }
}
