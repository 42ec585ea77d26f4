/*
 * Binds each overdue order in the appeal list to three text rows: order number, carrier and plate
 * number. Each value is shown after a fixed Chinese label prefix.
 */
package com.zalravo.cargo_owner.order.overdue.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.overdue.req.OrderOverDueItem

class OrderOverdueAppealAdapter : BaseQuickAdapter<OrderOverDueItem, BaseViewHolder>(R.layout.overdue_order_appeal_item) {
    override fun convert(helper: BaseViewHolder, item: OrderOverDueItem) {
        helper.itemView.findViewById<TextView>(R.id.tvOrderId).text = "运单号：${item.orderId}"
        helper.itemView.findViewById<TextView>(R.id.tvName).text = "承运方：${item.carrierCustomerName}"
        helper.itemView.findViewById<TextView>(R.id.tvPlateNumber).text = "车牌号：${item.plateNumber}"
    }
}
