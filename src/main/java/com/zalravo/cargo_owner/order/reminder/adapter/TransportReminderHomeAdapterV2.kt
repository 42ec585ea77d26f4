/*
 * Binds each RspQueryOrderRiskEventList to one card row, titled with showTypeV1 and showing the
 * driver, plate and order ID.
 */
package com.zalravo.cargo_owner.order.reminder.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.reminder.req.RspQueryOrderRiskEventList
import com.zalravo.cargo_owner.order.reminder.req.showTypeV1

class TransportReminderHomeAdapterV2(
) : BaseQuickAdapter<RspQueryOrderRiskEventList, BaseViewHolder>(R.layout.transport_reminder_home_item_v2) {

    override fun convert(helper: BaseViewHolder, item: RspQueryOrderRiskEventList) {
        helper.setText(R.id.tvTitle, item.showTypeV1())
        helper.setText(R.id.tvCarrier,"承运人：${item.driverUserName}")
        helper.setText(R.id.tvPlateNumber,item.plateNumber)
        helper.setText(R.id.tvOrderId,item.orderId)

        // Only delete and order-ID taps become child clicks, and they go to the item-child click
        // listener with the row position. No remark is bound in this layout.
        helper.addOnClickListener(R.id.tvDelete)
        helper.addOnClickListener(R.id.tvOrderId)
    }
}
