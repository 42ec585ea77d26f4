/*
 * Binds each fee entry that can be invoiced to an invoice_apply_item_1 row, showing only its fee
 * name; the list holds no selection or click state.
 */
package com.zalravo.cargo_owner.invoice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceApplyItem1Binding
import com.zalravo.cargo_owner.invoice.req.RspQueryCanApplyInvoice

class InvoiceApplyAdapter1 : BaseQuickAdapter<RspQueryCanApplyInvoice, BaseViewHolder>(R.layout.invoice_apply_item_1) {
    override fun convert(helper: BaseViewHolder, item: RspQueryCanApplyInvoice) {
        // ViewBinding.bind only looks up child views by id on the recycled row, so the row layout
        // must contain tvName or binding throws.
        InvoiceApplyItem1Binding.bind(helper.itemView).apply {
            tvName.text = item.feeName
        }
    }
}
