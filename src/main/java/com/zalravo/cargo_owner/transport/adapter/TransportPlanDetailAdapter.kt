/*
 * Binds the orders under a transport plan as read-only rows that show times, plate number and
 * order id. Only the order id text is registered for child clicks, and the rows keep no selection
 * state.
 */
package com.zalravo.cargo_owner.transport.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.transport.req.RspTransportDetailV1

class TransportPlanDetailAdapter : BaseQuickAdapter<RspTransportDetailV1, BaseViewHolder>(R.layout.transport_plan_detail_item) {

    override fun convert(helper: BaseViewHolder?, item: RspTransportDetailV1) {
        if (helper == null) {
            return
        }
        helper.setText(R.id.tvOrderIdV1, item.orderId)
        helper.setText(R.id.tvPickOrderV1, item.delistTime)
        helper.setText(R.id.tvLicensePlateV1, item.plateNumber)
        helper.setText(R.id.tvDeliverGoodsTimeV1, item.startTime)
        helper.setText(R.id.tvReceivingTimeV1, item.endTime)
        helper.addOnClickListener(R.id.tvOrderIdV1)
    }
}
