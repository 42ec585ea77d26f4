/*
 * Lists invoice numbers as plain strings. Each row gets a label that is numbered by position only
 * when the list has more than one entry.
 */
package com.zalravo.cargo_owner.invoice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceRecordDetailItem1Binding

class InvoiceRecordDetailAdapterV1 : BaseQuickAdapter<String, BaseViewHolder>(R.layout.invoice_record_detail_item_1) {

    override fun convert(helper: BaseViewHolder, item: String) {
        InvoiceRecordDetailItem1Binding.bind(helper.itemView).apply {
            // With three numbers, the row at layoutPosition 0 reads "发票号码1：" and the last reads
            // "发票号码3："; a single entry gets the unnumbered label.
            tv141.text = if (mData.size == 1) "发票号码：" else "发票号码${helper.layoutPosition + 1}："
            tv142.text = item
        }
    }
}
