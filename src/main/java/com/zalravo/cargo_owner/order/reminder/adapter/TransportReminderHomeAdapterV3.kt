/*
 * Binds each RspQueryOrderRiskEventList to one card row titled by showTypeV2, with the driver,
 * plate, order ID and an optional remark. Delete and order-ID taps are registered as child clicks.
 */
package com.zalravo.cargo_owner.order.reminder.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.reminder.req.RspQueryOrderRiskEventList
import com.zalravo.cargo_owner.order.reminder.req.showTypeV2

class TransportReminderHomeAdapterV3(
) : BaseQuickAdapter<RspQueryOrderRiskEventList, BaseViewHolder>(R.layout.transport_reminder_home_item_v3) {

    override fun convert(helper: BaseViewHolder, item: RspQueryOrderRiskEventList) {
        helper.setText(R.id.tvTitle, item.showTypeV2())
        helper.setText(R.id.tvCarrier,"承运人：${item.driverUserName}")
        helper.setText(R.id.tvPlateNumber,item.plateNumber)
        helper.setText(R.id.tvOrderId,item.orderId)
        // The remark row is visible only for a non-empty remark, but the prefixed text is still
        // written when it is hidden.
        helper.setVisible(R.id.tvRemark,!TextUtils.isEmpty(item.remark))
        helper.setText(R.id.tvRemark,"备注说明:${item.remark}")
        helper.addOnClickListener(R.id.tvDelete)
        helper.addOnClickListener(R.id.tvOrderId)
    }
}
