/*
 * Lists issued invoices in rows with eight text fields and a check box. The host toggles the box
 * through setCheck after an ivCheck child click. Only invoices whose invoiceType is "6" or "7" can
 * be selected. The flag is stored on each item's isSelected, which the caller reads to gather the
 * chosen invoices.
 */
package com.zalravo.cargo_owner.invoice.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceManagerItemBinding
import com.zalravo.cargo_owner.invoice.req.RspQueryPackOrderList

class InvoiceManagerAdapter : BaseQuickAdapter<RspQueryPackOrderList, BaseViewHolder>(R.layout.invoice_manager_item) {
    override fun convert(helper: BaseViewHolder, item: RspQueryPackOrderList) {
        InvoiceManagerItemBinding.bind(helper.itemView).apply {
            tv1.text = "发票号码：${item.invoiceNo}"
            tv2.text = item.feeName
            tv3.text = item.invoiceTypeStr
            tv4.text = item.subsidiaryName
            tv5.text = item.title
            tv6.text = item.invoiceTime
            tv7.text = item.taxRateStr
            // tv2–tv8 are assigned raw item values without fallbacks, unlike tv1, which adds a
            // label prefix.
            tv8.text = item.invoiceMoneyMico

            helper.addOnClickListener(com.zalravo.rn.R.id.ivCheck)
            ivCheck.isSelected = item.isSelected
            // For any invoiceType other than the strings "6" or "7", the box is disabled but still
            // shows its isSelected state.
            ivCheck.isEnabled = TextUtils.equals(item.invoiceType, "6") || TextUtils.equals(item.invoiceType, "7")
        }
    }

    /**
     * Flips isSelected and refreshes that one row, passing the item itself as the change payload.
     * The position must be inside mData.
     */
    fun setCheck(position: Int) {
        mData[position].also {
            it.isSelected = !it.isSelected
        }.let {
            notifyItemChanged(position, it)
        }
    }
}
