/*
 * Binds invoice order details to list rows: the quick adapter inflates
 * invoice_record_detail_item_2, and convert fills each row's text views from one
 * RspQueryOrderDetailInfo, then picks which lines to show from associationOrder.
 */
package com.zalravo.cargo_owner.invoice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceRecordDetailItem2Binding
import com.zalravo.cargo_owner.invoice.req.RspQueryOrderDetailInfo
import com.zalravo.comm.utils.ViewUtils

class InvoiceRecordDetailAdapterV2 : BaseQuickAdapter<RspQueryOrderDetailInfo, BaseViewHolder>(R.layout.invoice_record_detail_item_2) {

    override fun convert(helper: BaseViewHolder, item: RspQueryOrderDetailInfo) {
        InvoiceRecordDetailItem2Binding.bind(helper.itemView).apply {
            // layoutPosition is zero-based, so the first row with nothing above it is numbered 0、.
            tv20.text = "${helper.layoutPosition}、"
            // Null fields render as empty strings, so the fixed labels and 元 suffix still appear.
            tv21.text = item.orderId ?: ""
            tv22.text = "车牌号：${item.plateNumber ?: ""}"
            tv23.text = "货品信息：${item.cargoInfo ?: ""}"
            tv24.text = "${item.invoiceMoneyMico ?: ""}元"
            tv25.text = "结算时间：${item.settleTime ?: ""}"

            // Associated orders show the settle time instead of plate and cargo info
            ViewUtils.setVisible(tv25, item.associationOrder)
            ViewUtils.setVisible(tv22, !item.associationOrder)
            ViewUtils.setVisible(tv23, !item.associationOrder)
        }
    }

}
