/*
 * Binds each RspTransportReminder to one card row: the title from exceptionTypeStr, the carrier
 * with a label prefix, the plate and the order ID. It also hooks child clicks for delete and
 * order-ID taps.
 */
package com.zalravo.cargo_owner.order.reminder.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.reminder.req.RspTransportReminder
import com.zalravo.cargo_owner.order.reminder.req.exceptionTypeStr

class TransportReminderHomeAdapterV1(
) : BaseQuickAdapter<RspTransportReminder, BaseViewHolder>(R.layout.transport_reminder_home_item_v1) {

    override fun convert(helper: BaseViewHolder, item: RspTransportReminder) {
        helper.setText(R.id.tvTitle, item.exceptionTypeStr())
        helper.setText(R.id.tvCarrier,"承运人：${item.carrierUserName}")
        helper.setText(R.id.tvPlateNumber,item.plateNumber)
        helper.setText(R.id.tvOrderId,item.orderId)
        // The remark row is shown only for a non-empty remark, but the text below is set either
        // way.
        helper.setVisible(R.id.tvRemark,!TextUtils.isEmpty(item.remark))
        helper.setText(R.id.tvRemark,"备注说明:${item.remark}")
        // Both taps reach the item-child click listener along with the row position.
        helper.addOnClickListener(R.id.tvDelete)
        helper.addOnClickListener(R.id.tvOrderId)
    }
}
