/*
 * Binds transport waybills into transport_item rows showing the order id, carrier, plate number
 * and a status badge. Clicks on the copy view are registered through the adapter, so the host's
 * child-click listener receives them.
 */
package com.zalravo.cargo_owner.order.transport.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.transport.bean.TransportWaybill

class TransportListAdapter : BaseQuickAdapter<TransportWaybill, BaseViewHolder>(R.layout.transport_item) {
    override fun convert(helper: BaseViewHolder, item: TransportWaybill) {
        helper.addOnClickListener(R.id.tv_copy)
        helper.setText(R.id.tv_waybill_no, item.orderId)
        helper.setText(R.id.tv_carrier_name, item.carrierName)
        helper.setText(R.id.tv_plate_number, item.plateNum)
        //1：异常
        //其余：运输中
        val tvState = helper.getView<TextView>(R.id.tv_state)
        // Only the exact string "1" gets the abnormal text and background; null, empty or any
        // other state falls to the in-transit branch.
        if (TextUtils.equals(item.state, "1")) {
            tvState.text = "异常"
            tvState.setBackgroundResource(R.drawable.base_view_ff602e_solid_15radius)
        } else {
            tvState.text = "运输中"
            tvState.setBackgroundResource(R.drawable.base_view_5086fc_solid_15radius)
        }
    }
}
